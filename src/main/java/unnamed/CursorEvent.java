/*
 * Event that carries only its source, handed to CursorListener.onCursor.
 */
package unnamed;

import java.util.EventObject;

public class CursorEvent extends EventObject
{
  public CursorEvent(Object source)
  {
    super(source);
  }
}
