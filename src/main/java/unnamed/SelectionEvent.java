/*
 * Event that carries only its source, handed to SelectionListener.onSelection.
 */
package unnamed;

import java.util.EventObject;

public class SelectionEvent extends EventObject
{
  public SelectionEvent(Object source)
  {
    super(source);
  }
}
