/*
 * Fans each logging call out to every Logger in the shared Loggers.trees array, passing each one
 * the same message and arguments. Each method reads the volatile array once into a local, so a
 * concurrent replacement does not change a loop already running. setTag puts the tag into every
 * tree's thread-local, where the next log call on that thread consumes it.
 */
package app.common;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger
  extends Logger
{
  @Override
  public final void debug(String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    Logger[] trees = Loggers.trees;
    for (Logger tree : trees) {
      // Each tree gets its own copy of args, so one tree changing the array cannot affect the
      // trees after it.
      tree.debug(message, Arrays.copyOf(args, args.length));
    }
  }
  
  @Override
  public final void error(Exception exception, String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    Logger[] trees = Loggers.trees;
    for (Logger tree : trees) {
      tree.error(exception, message, Arrays.copyOf(args, args.length));
    }
  }
  
  @Override
  public final void error(String message, Object... args)
  {
    Intrinsics.checkNotNullParameter(args, "args");
    Logger[] trees = Loggers.trees;
    for (Logger tree : trees) {
      tree.error(message, Arrays.copyOf(args, args.length));
    }
  }
  
  @Override
  public final void logThrowable(Throwable throwable)
  {
    // With an empty trees array every method here produces no output.
    Logger[] trees = Loggers.trees;
    for (Logger tree : trees) {
      tree.logThrowable(throwable);
    }
  }
  
  public final void setTag(String tag)
  {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Logger[] trees = Loggers.trees;
    for (Logger tree : trees) {
      tree.tag.set(tag);
    }
  }
  
  @Override
  public final void write(int priority, String tag, String message)
  {
    Intrinsics.checkNotNullParameter(message, "message");
    // Output does not go through write here because the overridden entry points delegate instead
    // of calling log; a direct call throws AssertionError.
    throw new AssertionError();
  }
}
