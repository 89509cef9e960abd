package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.actions.NoteImageUploader;
import app.actions.PrivacyActivityAction;
import app.actions.PrivacyPermissionAction;
import app.backup.BackupSpaceAction;
import app.backup.BackupSpaceFileAction;
import app.backup.CTPhotoImportAction;
import app.backup.CTPhotoSelectAction;
import app.backup.CTVideoActionTask;
import app.backup.CTVideoListAction;
import app.backup.PictureBackupDialogAction;
import app.backup.PictureBackupListAction;
import app.backup.PrivacyImportAction;
import app.backup.PrivacySelectionAction;
import app.backup.VideoBackupAction;
import app.backup.VideoBackupLambda;
import app.dialog.DialogAndImageHelper;
import app.dialog.DialogHelper;
import app.privacy.AlbumImportAction;
import app.privacy.AlbumSelectAction;
import app.privacy.VideoImportAction;
import app.privacy.VideoSelectAction;
import app.ui.AppDialog;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.ActivityAddNoteBinding;
import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.ui.AddNoteActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.main.BackupSpaceFragment;
import com.ralterix.hidden.ui.main.CTPhotoFragment;
import com.ralterix.hidden.ui.main.CTVideoFragment;
import com.ralterix.hidden.ui.main.PictureBackupFragment;
import com.ralterix.hidden.ui.main.PrivacyFragment;
import com.ralterix.hidden.ui.main.VideoBackupFragment;
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity;
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Picker result listener and bitmap transformation in one class; kind decides how target is cast
 * and used, so the two fields must be set as a matching pair.
 */
public final class ImportCallback implements Transformation, OnResultCallbackListener<LocalMedia> {

    /**
     * For picker callbacks, 0 to 8 pick a host type and any other value falls to the
     * PrivateVideoActivity branch; for transform it is the compress quality.
     */
    public final int kind;
    /**
     * The host screen for picker callbacks, or a Bitmap.CompressFormat when used as a
     * transformation.
     */
    public final Object target;

    public ImportCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Shows a blocking "导入中..." dialog, turns the picked media into files and hands them to the
     * shared import helper; the other import methods follow the same steps for their own host.
     */
    public static final void importIntoVideoFragment(CTVideoFragment cTVideoFragment, ArrayList arrayList, boolean z) {
        Context requireContext = cTVideoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        // The dialog cannot be dismissed by back or outside touch, so the host field set below is
        // the only way left to close it once the import ends.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // Stored on the fragment before show so that the same instance can be found and dismissed
        // after the import.
        cTVideoFragment.loadingDialog = dialog;
        dialog.show();
        // One File per picked item, kept in picker order, so the list size always equals the
        // selection size.
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) arrayList) {
            // A null entry or a null real path becomes new File(""), so no item is dropped and no
            // null reaches the helper.
            String str = media != null ? media.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        FragmentActivity requireActivity = cTVideoFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The completion action gets the fragment, not the dialog; it works only through the field
        // stored above.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, arrayList2, z, false, new CTVideoActionTask(cTVideoFragment, 1));
    }

    /**
     * Same flow as the video fragment import; the dialog is kept in the fragment's loadingDialog field.
     */
    public static final void importIntoBackupSpaceFragment(BackupSpaceFragment fragment, ArrayList arrayList, boolean flag) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AppDialog dialog = new AppDialog(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        TextView tip = inflate.findViewById(R.id.must_tip_tv);
        tip.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // Must be assigned before import starts, otherwise the completion action has no dialog to
        // close.
        fragment.loadingDialog = dialog;
        dialog.show();

        ArrayList completeFiles = new ArrayList();
        // Null media and null paths map to new File(""), keeping one entry per selected item.
        for (LocalMedia media : (List<LocalMedia>) arrayList) {
            String realPath = media != null ? media.getRealPath() : null;
            if (realPath == null) {
                realPath = "";
            }
            completeFiles.add(new File(realPath));
        }

        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogAndImageHelper.saveFilesToPublic(requireActivity, completeFiles, flag, false, new BackupSpaceFileAction(fragment, 0));
    }

    /**
     * Activity variant: the activity itself is the context, so requireContext and requireActivity
     * are not used.
     */
    public static final void importIntoPrivateVideoActivity(PrivateVideoActivity privateVideoActivity, ArrayList list, boolean z) {
        Intrinsics.checkNotNullParameter(privateVideoActivity, "context");
        AppDialog dialog = new AppDialog(privateVideoActivity);
        View inflate = LayoutInflater.from(privateVideoActivity).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        privateVideoActivity.loadingDialog = dialog;
        dialog.show();
        // One file per picked item, with new File("") in place of a missing path.
        ArrayList arrayList = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) list) {
            String str = media != null ? media.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList.add(new File(str));
        }
        DialogAndImageHelper.saveFilesToPublic(privateVideoActivity, arrayList, z, false, new VideoImportAction(privateVideoActivity, 0));
    }

    /**
     * Same flow as the private video import, with the activity's loadingDialog holding the dialog.
     */
    public static final void importIntoPrivacyActivity(PrivacyActivity privacyActivity, ArrayList arrayList, boolean z) {
        Intrinsics.checkNotNullParameter(privacyActivity, "context");
        AppDialog dialog = new AppDialog(privacyActivity);
        View inflate = LayoutInflater.from(privacyActivity).inflate(R.layout.dialog_loading_splash, null);
        TextView tip = inflate.findViewById(R.id.must_tip_tv);
        tip.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        privacyActivity.loadingDialog = dialog;
        dialog.show();
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) arrayList) {
            String str = localMedia != null ? localMedia.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        DialogAndImageHelper.saveFilesToPublic(privacyActivity, arrayList2, z, false, new PrivacyActivityAction(privacyActivity, 0));
    }

    /**
     * Photo fragment variant; the dialog goes into loadingDialog, as in the video fragment.
     */
    public static final void importIntoPhotoFragment(CTPhotoFragment cTPhotoFragment, ArrayList arrayList, boolean z) {
        Context requireContext = cTPhotoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tip = inflate.findViewById(R.id.must_tip_tv);
        tip.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        cTPhotoFragment.loadingDialog = dialog;
        dialog.show();
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) arrayList) {
            String str = localMedia != null ? localMedia.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        FragmentActivity requireActivity = cTPhotoFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogAndImageHelper.saveFilesToPublic(requireActivity, arrayList2, z, false, new CTPhotoImportAction(cTPhotoFragment, 1));
    }

    /**
     * Album activity variant; loadingDialog must stay set until the import action runs.
     */
    public static final void importIntoPrivateAlbumActivity(PrivateAlbumActivity privateAlbumActivity, ArrayList arrayList, boolean z) {
        Intrinsics.checkNotNullParameter(privateAlbumActivity, "context");
        AppDialog dialog = new AppDialog(privateAlbumActivity);
        View inflate = LayoutInflater.from(privateAlbumActivity).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        privateAlbumActivity.loadingDialog = dialog;
        dialog.show();
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) arrayList) {
            String str = localMedia != null ? localMedia.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        DialogAndImageHelper.saveFilesToPublic(privateAlbumActivity, arrayList2, z, false, new AlbumImportAction(privateAlbumActivity, 0));
    }

    /**
     * Picture backup variant; the dialog is kept in the fragment's dialog field.
     */
    public static final void importIntoPictureBackupFragment(PictureBackupFragment pictureBackupFragment, ArrayList arrayList, boolean z) {
        Context requireContext = pictureBackupFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        pictureBackupFragment.dialog = dialog;
        dialog.show();
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) arrayList) {
            String str = media != null ? media.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        FragmentActivity requireActivity = pictureBackupFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogAndImageHelper.saveFilesToPublic(requireActivity, arrayList2, z, false, new PictureBackupDialogAction(pictureBackupFragment, 1));
    }

    /**
     * Privacy fragment variant; it is the only one that also passes the flag z to its completion
     * action.
     */
    public static final void importIntoPrivacyFragment(PrivacyFragment privacyFragment, ArrayList arrayList, boolean z) {
        Context requireContext = privacyFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        privacyFragment.dialog = dialog;
        dialog.show();
        ArrayList arrayList2 = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) arrayList) {
            String str = media != null ? media.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList2.add(new File(str));
        }
        FragmentActivity requireActivity = privacyFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // z is passed both to the helper and to the action, so both see the same value.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, arrayList2, z, false, new PrivacyImportAction(0, privacyFragment, z));
    }

    /**
     * Video backup variant; the dialog is kept in loadingDialog.
     */
    public static final void importIntoVideoBackupFragment(VideoBackupFragment videoBackupFragment, ArrayList list, boolean z) {
        Context requireContext = videoBackupFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        videoBackupFragment.loadingDialog = dialog;
        dialog.show();
        ArrayList arrayList = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) list) {
            String str = localMedia != null ? localMedia.getRealPath() : null;
            if (str == null) {
                str = "";
            }
            arrayList.add(new File(str));
        }
        FragmentActivity requireActivity = videoBackupFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        DialogAndImageHelper.saveFilesToPublic(requireActivity, arrayList, z, false, new VideoBackupLambda(videoBackupFragment, 1));
    }

    /** Compresses the bitmap with the format held in target and the quality held in kind. */
    @Override
    public final Resource transform(Resource resource, Options requestOptions) {
        // target must be a CompressFormat and kind a quality from 0 to 100, or the cast or
        // compress fails.
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, this.kind, byteArrayOutputStream);
        // The source is recycled once its bytes are copied out; the Bitmap must not be used after
        // this line.
        resource.recycle();
        // The result holds only the encoded bytes; for a lossless format such as PNG the quality
        // value has no effect.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final void onCancel() {
        // Each case must match the kind used in onResult, since both cast target by the same
        // number.
        switch (this.kind) {
            case 0:
                // Kind 0 takes no action when the pick is cancelled.
                break;
            case 1: {
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                privacyActivity.onPickCancelled();
                break;
            }
            case 2: {
                BackupSpaceFragment backupSpaceFragment = (BackupSpaceFragment) this.target;
                backupSpaceFragment.reloadData();
                break;
            }
            case 3: {
                CTPhotoFragment cTPhotoFragment = (CTPhotoFragment) this.target;
                cTPhotoFragment.loadPhotos();
                break;
            }
            case 4: {
                CTVideoFragment cTVideoFragment = (CTVideoFragment) this.target;
                cTVideoFragment.loadVideos();
                break;
            }
            case 5: {
                PictureBackupFragment pictureBackupFragment = (PictureBackupFragment) this.target;
                pictureBackupFragment.loadPictures();
                break;
            }
            case 6: {
                PrivacyFragment privacyFragment = (PrivacyFragment) this.target;
                privacyFragment.resetSelection();
                break;
            }
            case 7: {
                VideoBackupFragment videoBackupFragment = (VideoBackupFragment) this.target;
                videoBackupFragment.refreshStorage();
                break;
            }
            case 8: {
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) this.target;
                privateAlbumActivity.onPickCancelled();
                break;
            }
            // Kind 9 and any value above 8 land here, so target must then be a
            // PrivateVideoActivity.
            default: {
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) this.target;
                privateVideoActivity.onPickCancelled();
                break;
            }
        }
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // All kinds except 0 ask first through an import dialog that is given the item count and
        // two actions with the same list.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                AddNoteActivity addNoteActivity = (AddNoteActivity) this.target;
                // Only the first item is used; an empty result throws IndexOutOfBoundsException
                // here.
                LocalMedia media = arrayList.get(0);
                String realPath = media != null ? media.getRealPath() : null;
                // A null item or path gives "", and the upload below then gets new File("").
                if (realPath == null) {
                    realPath = "";
                }
                addNoteActivity.setUplodFilePath(realPath);
                ActivityAddNoteBinding activityAddNoteBinding = addNoteActivity.mDataBinding;
                // A null binding ends in a throw, so the activity must have bound its layout
                // before the picker returns.
                if (activityAddNoteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View ivImg = activityAddNoteBinding.ivImg;
                Intrinsics.checkNotNullExpressionValue(ivImg, "ivImg");
                // The image view is shown before the upload starts.
                ivImg.setVisibility(View.VISIBLE);
                File file = new File(addNoteActivity.getUplodFilePath());
                // The upload runs in the view model scope, so it is cancelled when that view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(addNoteActivity.getUserViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new NoteImageUploader(addNoteActivity, file).upload(continuation));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                ActivityPrivacyBinding activityPrivacyBinding = privacyActivity.mDataBinding;
                if (activityPrivacyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustAddLayerAny = activityPrivacyBinding.mustAddLayerAny;
                Intrinsics.checkNotNullExpressionValue(mustAddLayerAny, "mustAddLayerAny");
                mustAddLayerAny.setVisibility(View.GONE);
                // Both actions share the same result list; neither copies it.
                DialogHelper.showAddPrivacyDialog(arrayList.size(), privacyActivity, new PrivacyPermissionAction(privacyActivity, (ArrayList) arrayList, 0), new PrivacyPermissionAction(privacyActivity, (ArrayList) arrayList, 1));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                BackupSpaceFragment fragment = (BackupSpaceFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new BackupSpaceAction(fragment, arrayList, 0), new BackupSpaceAction(fragment, arrayList, 1));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                CTPhotoFragment fragment = (CTPhotoFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new CTPhotoSelectAction(fragment, arrayList, 0), new CTPhotoSelectAction(fragment, arrayList, 1));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                CTVideoFragment fragment = (CTVideoFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new CTVideoListAction(fragment, arrayList, 0), new CTVideoListAction(fragment, arrayList, 1));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                PictureBackupFragment fragment = (PictureBackupFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new PictureBackupListAction(fragment, arrayList, 0), new PictureBackupListAction(fragment, arrayList, 1));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivacyFragment fragment = (PrivacyFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new PrivacySelectionAction(fragment, arrayList, 0), new PrivacySelectionAction(fragment, arrayList, 1));
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                VideoBackupFragment fragment = (VideoBackupFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(arrayList.size(), requireActivity, new VideoBackupAction(fragment, arrayList, 0), new VideoBackupAction(fragment, arrayList, 1));
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) this.target;
                DialogHelper.showAddPrivacyDialog(arrayList.size(), privateAlbumActivity, new AlbumSelectAction(privateAlbumActivity, arrayList, 0), new AlbumSelectAction(privateAlbumActivity, arrayList, 1));
                break;
            }
            // Kind 9 and any unmatched kind are handled as PrivateVideoActivity.
            default: {
                Intrinsics.checkNotNullParameter(arrayList, "result");
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) this.target;
                DialogHelper.showAddPrivacyDialog(arrayList.size(), privateVideoActivity, new VideoSelectAction(privateVideoActivity, arrayList, 0), new VideoSelectAction(privateVideoActivity, arrayList, 1));
                break;
            }
        }
    }
}
