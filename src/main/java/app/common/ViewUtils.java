/*
 * View helpers: the system display density, captured once when the class loads, a status bar
 * height lookup, and removing a view from its parent.
 */
package app.common;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils
{
  public static final float density = Resources.getSystem().getDisplayMetrics().density;
  
  public static final int getStatusBarHeight(Activity context)
  {
    Intrinsics.checkNotNullParameter(context, "context");
    // DeviceFlags.useIdentifierLookup chooses between the public resource lookup and the
    // reflection path below; in both paths 0 means the height was not found.
    if (DeviceFlags.useIdentifierLookup.getValue().booleanValue())
    {
      int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // getIdentifier returns 0 when no such resource exists.
      if (identifier > 0) {
        return context.getResources().getDimensionPixelSize(identifier);
      }
      return 0;
    }
    // otherwise read the resource id from the internal R class by reflection
    try
    {
      Class dimenClass = Class.forName("com.android.internal.R$dimen");
      // Any exception in this path, such as a missing class, denied access or a non-numeric value,
      // is printed and the method returns 0.
      Object dimen = dimenClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
      Field field = dimenClass.getField("status_bar_height");
      Object value;
      if (field != null) {
        value = field.get(dimen);
      } else {
        value = null;
      }
      // String.valueOf turns a null value into the text "null", which parseInt rejects with an
      // exception that is caught below.
      int resourceId = Integer.parseInt(String.valueOf(value));
      if (resourceId > 0) {
        return context.getResources().getDimensionPixelSize(resourceId);
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    return 0;
  }
  
  public static void removeFromParent(View view)
  {
    ViewParent parent = view.getParent();
    // A view with no parent, or with a parent that is not a ViewGroup, is left where it is.
    if ((parent instanceof ViewGroup)) {
      ((ViewGroup)parent).removeView(view);
    }
  }
}
