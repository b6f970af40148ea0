/*
 * Event that carries only its source, handed to ErrorListener.onError.
 */
package unnamed;

import java.util.EventObject;

public class ErrorEvent extends EventObject
{
  public ErrorEvent(Object source)
  {
    super(source);
  }
}
