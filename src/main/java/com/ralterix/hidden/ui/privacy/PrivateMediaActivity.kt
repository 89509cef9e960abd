/*
 * Shared base of the private photo and video screens: the constructor fixes the picker's media
 * type, the ImportCallback kind and the starting tab of PrivacyActivity. pick runs the VIP dialog,
 * then the storage permission dialog, and then the gallery, whose result goes to ImportCallback.
 */
package com.ralterix.hidden.ui.privacy

import app.callbacks.ImportCallback
import app.dialog.DialogAndImageHelper
import app.util.ViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.ralterix.hidden.ui.PrivacyActivity

/**
 * The privacy space for one media kind: the [tab] of PrivacyActivity, and import from the gallery
 * of [mimeType] through ImportCallback of [importKind].
 */
abstract class PrivateMediaActivity(
    private val mimeType: Int,
    private val importKind: Int,
    tab: Int,
) : PrivacyActivity() {
    init {
        currentTab = tab
    }

    override fun pick() {
        // Both outcomes of the VIP dialog lead to the gallery; the second one calls the given done
        // first.
        DialogAndImageHelper.showVipRequiredDialog(this, { openGallery() }) { done -> done(); openGallery() }
    }

    private fun openGallery() = DialogAndImageHelper.showStoragePermissionDialog(this) {
        ViewUtils.hide(mDataBinding.mustAddLayerAny)
        // Allows at most 30 photos and 30 videos, with no camera cell and no preview.
        PictureSelector.create(this)
            .openGallery(mimeType)
            .setImageEngine(DialogAndImageHelper)
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .setMaxSelectNum(30)
            .setMaxVideoSelectNum(30)
            .isDisplayCamera(false)
            .forResult(ImportCallback(this, importKind))
    }
}
