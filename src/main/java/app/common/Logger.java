/*
 * Base logger whose debug, error and logThrowable methods all lead into log. log takes and clears
 * the calling thread's tag and builds the text from a formatted message, the throwable's stack
 * trace or both. It then hands the text to the subclass's write. isLoggable and formatMessage can
 * be overridden to filter or format differently.
 */
package app.common;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logger
{
  /**
   * Per-thread tag, set from outside and consumed by the next log call on the same thread.
   */
  public final ThreadLocal tag = new ThreadLocal();
  
  public void debug(String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    log(Log.DEBUG, null, message, Arrays.copyOf(args, args.length));
  }
  
  public void error(Exception exception, String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    log(Log.ERROR, exception, message, Arrays.copyOf(args, args.length));
  }
  
  public void error(String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    log(Log.ERROR, null, message, Arrays.copyOf(args, args.length));
  }
  
  public void logThrowable(Throwable throwable)
  {
    log(Log.ERROR, throwable, null, new Object[0]);
  }
  
  /**
   * Removes the tag after reading it, so the tag applies to one message only; returns null if no
   * tag was set.
   */
  public String consumeTag()
  {
    String str = (String)this.tag.get();
    if (str != null) {
      this.tag.remove();
    }
    return str;
  }
  
  public boolean isLoggable(String tag)
  {
    return true;
  }
  
  public final void log(int priority, Throwable throwable, String message, Object... args)
  {
    // The tag is consumed even when the message is then dropped by isLoggable or for being empty.
    String currentTag = consumeTag();
    if (!isLoggable(currentTag)) {
      return;
    }
    boolean empty;
    if ((message != null) && (message.length() != 0)) {
      empty = false;
    } else {
      empty = true;
    }
    String text;
    // With no message the stack trace alone becomes the text; with neither a message nor a
    // throwable, nothing is written.
    if (empty)
    {
      if (throwable == null) {
        return;
      }
      StringWriter stringWriter = new StringWriter(256);
      PrintWriter printWriter = new PrintWriter(stringWriter, false);
      throwable.printStackTrace(printWriter);
      printWriter.flush();
      text = stringWriter.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
    }
    else
    {
      int argCount = args.length;
      boolean noArgs;
      if (argCount != 0) {
        noArgs = false;
      } else {
        noArgs = true;
      }
      // Formatting happens only when args are given, so a message containing % with no args is
      // passed through as it is.
      if (!noArgs) {
        message = formatMessage(message, args);
      }
      text = message;
      if (throwable != null)
      {
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter, false);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        // The message and the stack trace are joined by a newline.
        text = message + "\n" + stackTrace;
      }
    }
    write(priority, currentTag, text);
  }
  
  public String formatMessage(String message, Object[] args)
  {
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(args, "args");
    Object[] copy = Arrays.copyOf(args, args.length);
    // String.format uses the default locale and throws when the format string and the args do not
    // match.
    String formatted = String.format(message, Arrays.copyOf(copy, copy.length));
    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
    return formatted;
  }
  
  public abstract void write(int priority, String tag, String message);
}
