/*
 * Event that carries only its source, handed to ProgressListener.onProgress.
 */
package unnamed;

import java.util.EventObject;

public class ProgressEvent extends EventObject
{
  public ProgressEvent(Object source)
  {
    super(source);
  }
}
