/*
 * Groups standalone helpers: a two-pass left-to-right evaluator for calculator strings,
 * package-manager lookups that turn package names into icons and user-app lists, and a routine
 * that copies a bundled QR-code image into the shared Pictures collection. getAppIcon and
 * getLaunchableUserApps both go through getAppInfo, so a package that cannot be resolved yields
 * null or is left out instead of throwing. The calculator methods read only their argument and
 * keep nothing between calls.
 */
package app.dialog

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.AddApplicationActivity
import java.io.File
import java.io.FileOutputStream

/** The PictureSelector image engine, the app-icon lookups and the calculator helpers. */
object IconSettings {
val imageEngine = DialogAndImageHelper
var expression = ""
// 按加减号拆分（保留运算符），从左到右依次计算
fun evaluateAddSub(expr: String): Double {
    // The lookaround split keeps each operator as its own part, so "3+4-2" becomes 3, +, 4, -, 2;
    // the loop steps two parts at a time and gives 7.0 then 5.0, with no precedence between + and
    // -.
    val parts = expr.split(Regex("(?=[+-])|(?<=[+-])")).dropLastWhile { it.isEmpty() }.toTypedArray()
    var result = parts[0].toDouble()
    var i = 1

    while (i < parts.size) {
        val op = parts[i]
        val next = parts[i + 1].toDouble()
        if (op == "+") result += next
        else if (op == "-") result -= next
        i += 2
    }
    return result
}
// 计算乘、除和百分号，结果写入最后用到的部分，其余已用过的部分置空后重新拼接
fun evaluateMulDivPercent(expr: String): String {
    val parts = expr.split(Regex("(?=[×÷%])|(?<=[×÷%])")).dropLastWhile { it.isEmpty() }.toTypedArray()
    var i = 0
    while (i < parts.size) {
        val op = parts[i]
        if (op == "%" || op == "×" || op == "÷") {
            val left = parts[i - 1].toDouble()
            // % is postfix and takes no right operand, so "50%" yields 0.5 from its left part
            // alone.
            val right = if (op != "%") parts[i + 1].toDouble() else 0.0
            val result = when (op) {
                "×" -> left * right
                "÷" -> left / right
                else -> left * 0.01
            }
            // The result replaces the last consumed part (the right operand, or the % itself) and
            // the other consumed parts become empty, so "6÷4" joins to "1.5" and the next operator
            // reads it as its left operand ("2×3×4", "50%×2"). Division by zero gives Infinity
            // rather than throwing.
            parts[i - 1] = ""
            parts[i] = ""
            if (op != "%") parts[i + 1] = result.toString() else parts[i] = result.toString()
        }
        i++
    }
    // The emptied parts add no characters when joined, so "2×3×4" ends as "", "", "", "", "24.0"
    // and joins to "24.0".
    return TextUtils.join("", parts)
}
@JvmStatic
fun getAppIcon(context: Context, packageName: String): Drawable? {
    var drawable: Drawable? = null
    return try {
        val packageManager = context.packageManager
        // A package that cannot be resolved returns null before the icon lookup.
        val applicationInfo = getAppInfo(context, packageName) ?: return null
        drawable = packageManager.getApplicationIcon(applicationInfo)
        drawable
    } catch (e: Exception) {
        e.printStackTrace()
        // drawable is assigned only after getApplicationIcon returns, so any exception here yields
        // null.
        drawable
    }
}
fun getAppInfo(context: Context, packageName: String): ApplicationInfo? {
    return try {
        val packageManager = context.packageManager
        // Flags 0 requests no extra metadata; an uninstalled package throws NameNotFoundException,
        // which becomes null.
        packageManager.getApplicationInfo(packageName, 0)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
fun getLaunchableUserApps(activity: AddApplicationActivity): ArrayList<ApplicationInfo> {
    val applicationInfoList: ArrayList<ApplicationInfo> = ArrayList()
    try {
        val intent = Intent(Intent.ACTION_MAIN, null) // 创建一个Intent，指定要查询的操作为MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER) // 将Intent的类别设置为LAUNCHER，表示要获取可启动的应用
        // Only activities declaring MAIN with LAUNCHER are returned, so apps without a launcher
        // entry are never listed.
        val queryIntentActivities = activity.packageManager!!.queryIntentActivities(intent, 0)
        for (resolveInfo in queryIntentActivities) { // 遍历查询到的活动信息
            val packageName = resolveInfo.activityInfo.packageName
            val applicationInfo = getAppInfo(activity, packageName)
            // The FLAG_SYSTEM bit excludes preinstalled system apps and the package check excludes
            // this app itself; a package with several launcher activities is added once for each.
            if (applicationInfo != null && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                if (activity.packageName != applicationInfo.packageName) {
                    applicationInfoList.add(applicationInfo) // 将不是系统应用的应用信息添加到列表中
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace() // 捕获并处理异常
    }
    // On an exception the list keeps whatever was added before it.
    return applicationInfoList
}
//图片保存到相册
fun saveQrcodeImage(activity: FragmentActivity) {
    // 1. 从本地资源加载图片
    val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.img_dialog_contact_qrcode)

    // 2. 根据系统版本选择保存方式
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10+：使用 MediaStore API
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // IS_PENDING 1 hides the new entry from other apps until the bytes are written; it is
            // set back to 0 after the write.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is written and no toast appears.
        uri?.let {
            try {
                resolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(it, contentValues, null, null)
                Toast.makeText(activity,"图片已保存", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity,"图片保存失败", Toast.LENGTH_SHORT).show()
            }
        }
    } else {
        // Android 9 及以下：传统方式
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The millisecond timestamp in the name gives each save its own file.
        val imageFile = File(picturesDir, "Image_${System.currentTimeMillis()}.jpg")
        try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    // The media scanner reads file paths, not content URIs.
                    data = Uri.fromFile(imageFile)
                }
                activity.sendBroadcast(intent)
                Toast.makeText(activity,"图片已保存", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity,"图片保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
}
