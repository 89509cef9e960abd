/*
 * Holds the shared CompositeLogger and the volatile Logger array it fans out to.
 */
package app.common;

import java.util.ArrayList;

public abstract class Loggers
{
  public static final CompositeLogger composite = new CompositeLogger();
  public static volatile Logger[] trees = new Logger[0];
  public static final ArrayList treeList = new ArrayList();
}
