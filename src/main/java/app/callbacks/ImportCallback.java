/*
 * Serves two roles. As a Transformation it compresses a Bitmap resource into bytes, reading the
 * format from target and the quality from kind. As a picker listener, kind names the screen held
 * in target: kind 0 stores a note image path and starts its upload, the other kinds open the
 * add-privacy dialog over the picked list, and a cancel calls a method on that screen except for
 * kind 0. The static importInto helpers share one flow: show a non-cancelable loading dialog
 * stored on the screen, turn the picked media into files, then call
 * DialogAndImageHelper.saveFilesToPublic with a completion action for that screen.
 */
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
 * The interface method used decides how the two fields are read, and each role casts target to a
 * different type, so an instance built for one role can throw ClassCastException when used in the
 * other.
 */
public final class ImportCallback implements Transformation, OnResultCallbackListener<LocalMedia> {

    /**
     * In transform, the quality passed to Bitmap.compress; in the listener methods, the screen
     * selector: 0 AddNoteActivity, 1 PrivacyActivity, 2 BackupSpaceFragment, 3 CTPhotoFragment, 4
     * CTVideoFragment, 5 PictureBackupFragment, 6 PrivacyFragment, 7 VideoBackupFragment, 8
     * PrivateAlbumActivity, and any other value PrivateVideoActivity.
     */
    public final int kind;
    /**
     * A Bitmap.CompressFormat for transform, or the screen named by kind for the listener methods;
     * each switch case casts it without checking, so it must match kind.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatch between kind and target only shows up when a callback
     * or transform casts target.
     */
    public ImportCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Runs the shared import flow for CTVideoFragment. requireContext and requireActivity throw
     * IllegalStateException if the fragment is not attached, so call this only while the fragment
     * is added.
     */
    public static final void importIntoVideoFragment(CTVideoFragment cTVideoFragment, ArrayList picked, boolean deleteOriginals) {
        Context requireContext = cTVideoFragment.requireContext();
        // Kotlin's check throws a NullPointerException carrying this text if the value is null.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        // Inflated with no parent, so the view has no container until setContentView installs it
        // in the dialog.
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        // Sets the import-in-progress text shown in the loading dialog.
        tvWait.setText("导入中...");
        // Neither the back key nor a tap outside closes the dialog, so it stays up until code
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // The dialog is stored on the fragment before it is shown and before the save starts, so
        // it can be reached through the fragment while the save runs.
        cTVideoFragment.loadingDialog = dialog;
        dialog.show();
        ArrayList files = new ArrayList();
        // The cast expects every element to be a LocalMedia or null; any other element type throws
        // ClassCastException during iteration.
        for (LocalMedia media : (List<LocalMedia>) picked) {
            // A null item or a null real path becomes an empty path, so files gets exactly one
            // entry per picked item: for three items where the second has no path, files holds the
            // first file, File(""), then the third file.
            String path = media != null ? media.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        FragmentActivity requireActivity = cTVideoFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // deleteOriginals is forwarded unchanged, and the completion is a CTVideoActionTask built
        // with this fragment and 1.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new CTVideoActionTask(cTVideoFragment, 1));
    }

    /**
     * Same flow as the video fragment import; the dialog is kept in the fragment's loadingDialog field.
     */
    public static final void importIntoBackupSpaceFragment(BackupSpaceFragment fragment, ArrayList picked, boolean deleteOriginals) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A fresh dialog is built on each call and replaces whatever the fragment's field held
        // before.
        AppDialog dialog = new AppDialog(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null);
        TextView tip = inflate.findViewById(R.id.must_tip_tv);
        tip.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        fragment.loadingDialog = dialog;
        dialog.show();

        ArrayList files = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) picked) {
            String path = media != null ? media.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }

        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Completion goes to BackupSpaceFileAction built with 0, whereas the video fragment builds
        // its action with 1.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new BackupSpaceFileAction(fragment, 0));
    }

    /**
     * Activity variant: the activity is both the dialog's context and the save's host, so no
     * requireContext or requireActivity lookup is needed.
     */
    public static final void importIntoPrivateVideoActivity(PrivateVideoActivity privateVideoActivity, ArrayList picked, boolean deleteOriginals) {
        // Throws if the activity argument is null; the message names it context.
        Intrinsics.checkNotNullParameter(privateVideoActivity, "context");
        AppDialog dialog = new AppDialog(privateVideoActivity);
        View inflate = LayoutInflater.from(privateVideoActivity).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // The activity's own loadingDialog field receives the dialog, in the same way as the
        // fragments' fields.
        privateVideoActivity.loadingDialog = dialog;
        dialog.show();
        ArrayList files = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) picked) {
            String path = media != null ? media.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        // Completes through VideoImportAction built with this activity and 0.
        DialogAndImageHelper.saveFilesToPublic(privateVideoActivity, files, deleteOriginals, false, new VideoImportAction(privateVideoActivity, 0));
    }

    /**
     * Same activity flow as the private video import, ending in PrivacyActivityAction built with
     * 0.
     */
    public static final void importIntoPrivacyActivity(PrivacyActivity privacyActivity, ArrayList picked, boolean deleteOriginals) {
        Intrinsics.checkNotNullParameter(privacyActivity, "context");
        AppDialog dialog = new AppDialog(privacyActivity);
        View inflate = LayoutInflater.from(privacyActivity).inflate(R.layout.dialog_loading_splash, null);
        TextView tip = inflate.findViewById(R.id.must_tip_tv);
        tip.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // The dialog replaces any earlier one held in the activity's loadingDialog.
        privacyActivity.loadingDialog = dialog;
        dialog.show();
        ArrayList files = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) picked) {
            String path = localMedia != null ? localMedia.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        DialogAndImageHelper.saveFilesToPublic(privacyActivity, files, deleteOriginals, false, new PrivacyActivityAction(privacyActivity, 0));
    }

    /**
     * Photo fragment variant; the dialog goes into loadingDialog, as in the video fragment.
     */
    public static final void importIntoPhotoFragment(CTPhotoFragment cTPhotoFragment, ArrayList picked, boolean deleteOriginals) {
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
        ArrayList files = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) picked) {
            String path = localMedia != null ? localMedia.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        FragmentActivity requireActivity = cTPhotoFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Completion goes to CTPhotoImportAction built with this fragment and 1.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new CTPhotoImportAction(cTPhotoFragment, 1));
    }

    /**
     * Activity flow for the private album; the activity is passed directly as both context and
     * save host.
     */
    public static final void importIntoPrivateAlbumActivity(PrivateAlbumActivity privateAlbumActivity, ArrayList picked, boolean deleteOriginals) {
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
        ArrayList files = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) picked) {
            String path = localMedia != null ? localMedia.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        // Completes through AlbumImportAction built with this activity and 0.
        DialogAndImageHelper.saveFilesToPublic(privateAlbumActivity, files, deleteOriginals, false, new AlbumImportAction(privateAlbumActivity, 0));
    }

    /**
     * Fragment flow for picture backup; unlike most helpers, the dialog goes into the fragment's
     * field named dialog, not loadingDialog.
     */
    public static final void importIntoPictureBackupFragment(PictureBackupFragment pictureBackupFragment, ArrayList picked, boolean deleteOriginals) {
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
        ArrayList files = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) picked) {
            String path = media != null ? media.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        FragmentActivity requireActivity = pictureBackupFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Completes through PictureBackupDialogAction built with this fragment and 1.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new PictureBackupDialogAction(pictureBackupFragment, 1));
    }

    /**
     * Privacy fragment variant; it is the only one that also passes deleteOriginals to its completion
     * action.
     */
    public static final void importIntoPrivacyFragment(PrivacyFragment privacyFragment, ArrayList picked, boolean deleteOriginals) {
        Context requireContext = privacyFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // Kept in the field named dialog, as in the picture backup import.
        privacyFragment.dialog = dialog;
        dialog.show();
        ArrayList files = new ArrayList();
        for (LocalMedia media : (List<LocalMedia>) picked) {
            String path = media != null ? media.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        FragmentActivity requireActivity = privacyFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // deleteOriginals is passed both to the helper and to the action, so both see the same value.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new PrivacyImportAction(0, privacyFragment, deleteOriginals));
    }

    /**
     * Video backup variant; the dialog is kept in loadingDialog.
     */
    public static final void importIntoVideoBackupFragment(VideoBackupFragment videoBackupFragment, ArrayList picked, boolean deleteOriginals) {
        Context requireContext = videoBackupFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppDialog dialog = new AppDialog(requireContext);
        View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_loading_splash, null);
        TextView tvWait = inflate.findViewById(R.id.must_tip_tv);
        tvWait.setText("导入中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        // Set before show, as in the other helpers, so the field already holds the dialog when the
        // save begins.
        videoBackupFragment.loadingDialog = dialog;
        dialog.show();
        ArrayList files = new ArrayList();
        for (LocalMedia localMedia : (List<LocalMedia>) picked) {
            String path = localMedia != null ? localMedia.getRealPath() : null;
            if (path == null) {
                path = "";
            }
            files.add(new File(path));
        }
        FragmentActivity requireActivity = videoBackupFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Completes through VideoBackupLambda built with this fragment and 1.
        DialogAndImageHelper.saveFilesToPublic(requireActivity, files, deleteOriginals, false, new VideoBackupLambda(videoBackupFragment, 1));
    }

    /** Compresses the bitmap with the format held in target and the quality held in kind. */
    @Override
    public final Resource transform(Resource resource, Options requestOptions) {
        // The resource must hold a Bitmap; any other payload throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource.get();
        // Only instances built with a Bitmap.CompressFormat as target can be used as a
        // transformation, because the cast is unchecked.
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // kind is the quality; Bitmap.compress accepts 0 to 100 and throws
        // IllegalArgumentException outside that range, and lossless PNG ignores the value.
        bitmap.compress(compressFormat, this.kind, byteArrayOutputStream);
        // The input is released once its bytes are in the stream, so the caller must not use the
        // original resource after transform returns.
        resource.recycle();
        // toByteArray returns a copy of the stream's buffer, and that copy becomes the content of
        // the returned resource.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * For kind 0 a cancel does nothing. Kinds 1 to 8 call a method on their screen, and every
     * other value, including 9, casts target to PrivateVideoActivity, so an unlisted kind paired
     * with another target throws ClassCastException.
     */
    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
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
            default: {
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) this.target;
                privateVideoActivity.onPickCancelled();
                break;
            }
        }
    }

    /**
     * Each case first checks that result is not null, then casts target to the screen its kind
     * names. Kinds other than 0 pass result.size() and the same list to the add-privacy dialog,
     * along with two actions built with 0 and 1, and any kind above 8 is treated as
     * PrivateVideoActivity.
     */
    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "result");
                AddNoteActivity addNoteActivity = (AddNoteActivity) this.target;
                // Only the first picked item is used; an empty result throws
                // IndexOutOfBoundsException, and a null item or a null path stores an empty path.
                LocalMedia media = result.get(0);
                String realPath = media != null ? media.getRealPath() : null;
                if (realPath == null) {
                    realPath = "";
                }
                addNoteActivity.setUplodFilePath(realPath);
                ActivityAddNoteBinding activityAddNoteBinding = addNoteActivity.mDataBinding;
                // mDataBinding is set late; reading it before it is set throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (activityAddNoteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View ivImg = activityAddNoteBinding.ivImg;
                Intrinsics.checkNotNullExpressionValue(ivImg, "ivImg");
                // The image view is shown before the upload starts.
                ivImg.setVisibility(View.VISIBLE);
                // The file is built from the value read back through the activity's getter, not
                // from the local realPath, so it follows whatever that getter returns.
                File file = new File(addNoteActivity.getUplodFilePath());
                // The upload runs as a coroutine in the user view model's viewModelScope, which is
                // cancelled when that view model is cleared; the lambda forwards its continuation
                // so that upload can suspend.
                BuildersKt.launch(ViewModelKt.getViewModelScope(addNoteActivity.getUserViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new NoteImageUploader(addNoteActivity, file).upload(continuation));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(result, "result");
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                ActivityPrivacyBinding activityPrivacyBinding = privacyActivity.mDataBinding;
                if (activityPrivacyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout mustAddLayerAny = activityPrivacyBinding.mustAddLayerAny;
                Intrinsics.checkNotNullExpressionValue(mustAddLayerAny, "mustAddLayerAny");
                // The add layer is hidden before the dialog appears, whichever choice is made
                // later.
                mustAddLayerAny.setVisibility(View.GONE);
                // Both actions receive the same result list and differ only in the 0 or 1 they are
                // built with.
                DialogHelper.showAddPrivacyDialog(result.size(), privacyActivity, new PrivacyPermissionAction(privacyActivity, (ArrayList) result, 0), new PrivacyPermissionAction(privacyActivity, (ArrayList) result, 1));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(result, "result");
                BackupSpaceFragment fragment = (BackupSpaceFragment) this.target;
                // Fragment kinds host the dialog on requireActivity, which throws
                // IllegalStateException if the fragment is detached when the picker returns.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new BackupSpaceAction(fragment, result, 0), new BackupSpaceAction(fragment, result, 1));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(result, "result");
                CTPhotoFragment fragment = (CTPhotoFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new CTPhotoSelectAction(fragment, result, 0), new CTPhotoSelectAction(fragment, result, 1));
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(result, "result");
                CTVideoFragment fragment = (CTVideoFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new CTVideoListAction(fragment, result, 0), new CTVideoListAction(fragment, result, 1));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(result, "result");
                PictureBackupFragment fragment = (PictureBackupFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new PictureBackupListAction(fragment, result, 0), new PictureBackupListAction(fragment, result, 1));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(result, "result");
                PrivacyFragment fragment = (PrivacyFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new PrivacySelectionAction(fragment, result, 0), new PrivacySelectionAction(fragment, result, 1));
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(result, "result");
                VideoBackupFragment fragment = (VideoBackupFragment) this.target;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                DialogHelper.showAddPrivacyDialog(result.size(), requireActivity, new VideoBackupAction(fragment, result, 0), new VideoBackupAction(fragment, result, 1));
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(result, "result");
                PrivateAlbumActivity privateAlbumActivity = (PrivateAlbumActivity) this.target;
                // Activity kinds pass themselves as the dialog host, with no lookup.
                DialogHelper.showAddPrivacyDialog(result.size(), privateAlbumActivity, new AlbumSelectAction(privateAlbumActivity, result, 0), new AlbumSelectAction(privateAlbumActivity, result, 1));
                break;
            }
            // Catches kind 9 and any value outside 0 to 8, so a wrong kind fails at the cast
            // instead of being ignored.
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                PrivateVideoActivity privateVideoActivity = (PrivateVideoActivity) this.target;
                DialogHelper.showAddPrivacyDialog(result.size(), privateVideoActivity, new VideoSelectAction(privateVideoActivity, result, 0), new VideoSelectAction(privateVideoActivity, result, 1));
                break;
            }
        }
    }
}
