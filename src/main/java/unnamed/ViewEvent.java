/*
 * Event that carries only its source, handed to ViewListener.onView.
 */
package unnamed;

import java.util.EventObject;

public class ViewEvent extends EventObject
{
  public ViewEvent(Object source)
  {
    super(source);
  }
}
