/*
 * Event that carries only its source, handed to FocusListener.onFocus.
 */
package unnamed;

import java.util.EventObject;

public class FocusEvent extends EventObject
{
  public FocusEvent(Object source)
  {
    super(source);
  }
}
