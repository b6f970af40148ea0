/*
 * Event that carries only its source, handed to PageListener.onPage.
 */
package unnamed;

import java.util.EventObject;

public class PageEvent extends EventObject
{
  public PageEvent(Object source)
  {
    super(source);
  }
}
