/*
 * Text watcher with two behaviours chosen by kind: a remaining-characters counter for a TextView,
 * or the four-digit code entry of a PasswordFragment. In the code entry, each edit redraws the
 * eight indicator views from the current length. A complete four-character input is then handled
 * by the fragment's mode: setting a code with confirmation, checking the stored code, changing it
 * after checking the old one, or checking it and passing it on. Results go out through
 * onFirstInput and onComplete, and firstPassword keeps state between the two entries.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.dialog.EntryPasswordManager;
import app.util.AndroidUtils;
import app.util.ViewUtils;
import com.ralterix.hidden.ui.password.PasswordFragment;

public final class PasswordInputWatcher
  implements TextWatcher
{
  // 0: shows the remaining characters (of 50) in a TextView; any other value drives the PasswordFragment code entry
  public final int kind;
  /**
   * Cast to a TextView or a PasswordFragment according to kind; a mismatched pair fails with
   * ClassCastException.
   */
  public final Object target;
  
  public PasswordInputWatcher(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void afterTextChanged(Editable editable)
  {
    switch (this.kind)
    {
    case 0: 
      if (editable != null) {
        ((TextView)this.target).setText(String.valueOf(50 - editable.length()));
      }
      return;
    default: 
      if (editable != null)
      {
        PasswordFragment fragment = (PasswordFragment)this.target;
        // lastIndex is -1 for empty input, so the switch below shows only stroke 1.
        int lastIndex = editable.length() - 1;
        // All indicators are hidden first, so each case only has to show its own set.
        ViewUtils.hide(fragment.mDataBinding.mustInputStroke1Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputStroke2Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputStroke3Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputStroke4Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputPoint1Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputPoint2Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputPoint3Any);
        ViewUtils.hide(fragment.mDataBinding.mustInputPoint4Any);
        // points mark the digits already entered, the stroke marks the next slot
        switch (lastIndex)
        {
        case -1: 
          ViewUtils.show(fragment.mDataBinding.mustInputStroke1Any);
          break;
        case 0: 
          ViewUtils.show(fragment.mDataBinding.mustInputPoint1Any);
          ViewUtils.show(fragment.mDataBinding.mustInputStroke2Any);
          break;
        case 1: 
          ViewUtils.show(fragment.mDataBinding.mustInputPoint1Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint2Any);
          ViewUtils.show(fragment.mDataBinding.mustInputStroke3Any);
          break;
        case 2: 
          ViewUtils.show(fragment.mDataBinding.mustInputPoint1Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint2Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint3Any);
          ViewUtils.show(fragment.mDataBinding.mustInputStroke4Any);
          break;
        // A length of four or more shows all four points and no stroke.
        default: 
          ViewUtils.show(fragment.mDataBinding.mustInputPoint1Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint2Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint3Any);
          ViewUtils.show(fragment.mDataBinding.mustInputPoint4Any);
          break;
        }
        // Only a length of exactly four starts the mode handling; a fifth character does nothing
        // here.
        if (editable.length() == 4) {
          // Modes other than 0 to 3 ignore a complete entry.
          switch (fragment.mode)
          {
          case 0: 
            // Second entry in mode 0: a match with the stored first entry completes with the code;
            // a mismatch reports false, clears firstPassword and starts over.
            if (fragment.firstPassword.length() > 0)
            {
              if (editable.toString().equals(fragment.firstPassword))
              {
                if (fragment.onComplete != null) {
                  fragment.onComplete.invoke(editable.toString());
                }
              }
              else
              {
                if (fragment.onFirstInput != null) {
                  fragment.onFirstInput.invoke(Boolean.FALSE);
                }
                fragment.firstPassword = "";
                fragment.mDataBinding.passwordTip.setText("\u8bf7\u8f93\u51654\u4f4d\u6570\u5b57\u5bc6\u7801");
                // Clearing the input fires this watcher again with empty text, which resets the
                // indicators to stroke 1.
                fragment.mDataBinding.passwordInput.setText(null);
                AndroidUtils.showFragmentToast(fragment, "\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4");
              }
            }
            else
            {
              // First entry in mode 0: the code is kept in firstPassword and the field is cleared
              // for the confirmation.
              if (fragment.onFirstInput != null) {
                fragment.onFirstInput.invoke(Boolean.TRUE);
              }
              fragment.firstPassword = editable.toString();
              fragment.mDataBinding.passwordTip.setText("\u8bf7\u518d\u6b21\u8f93\u51654\u4f4d\u6570\u5b57\u5bc6\u7801");
              fragment.mDataBinding.passwordInput.setText(null);
            }
            break;
          case 1: 
            // Mode 1 passes an empty string to onComplete on success, so the callback does not
            // receive the code.
            if (EntryPasswordManager.checkEntryPassword(editable.toString()))
            {
              if (fragment.onComplete != null) {
                fragment.onComplete.invoke("");
              }
            }
            else
            {
              fragment.mDataBinding.passwordInput.setText(null);
              AndroidUtils.showFragmentToast(fragment, "\u5bc6\u7801\u9519\u8bef");
            }
            break;
          case 2: 
            // Mode 2: once the old code has passed the check, the next four digits are saved as
            // the new code at once, with no confirmation entry.
            if (fragment.firstPassword.length() > 0)
            {
              EntryPasswordManager.saveEntryPassword(editable.toString());
              if (fragment.onComplete != null) {
                fragment.onComplete.invoke(editable.toString());
              }
            }
            else if (EntryPasswordManager.checkEntryPassword(editable.toString()))
            {
              if (fragment.onFirstInput != null) {
                fragment.onFirstInput.invoke(Boolean.TRUE);
              }
              fragment.firstPassword = editable.toString();
              fragment.mDataBinding.passwordTip.setText("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
              fragment.mDataBinding.passwordInput.setText(null);
            }
            else
            {
              fragment.mDataBinding.passwordInput.setText(null);
              AndroidUtils.showFragmentToast(fragment, "\u5bc6\u7801\u9519\u8bef");
            }
            break;
          case 3: 
            if (EntryPasswordManager.checkEntryPassword(editable.toString()))
            {
              // Mode 3 stores the checked code, passes it to onComplete, then resets the tip and
              // the input for another entry.
              fragment.firstPassword = editable.toString();
              String entered = fragment.firstPassword;
              if (fragment.onComplete != null) {
                fragment.onComplete.invoke(entered);
              }
              fragment.mDataBinding.passwordTip.setText("\u8bf7\u8f93\u51654\u4f4d\u6570\u5b57\u5bc6\u7801");
              fragment.mDataBinding.passwordInput.setText(null);
            }
            else
            {
              fragment.mDataBinding.passwordInput.setText(null);
              AndroidUtils.showFragmentToast(fragment, "\u5bc6\u7801\u9519\u8bef");
            }
            break;
          }
        }
      }
      return;
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
