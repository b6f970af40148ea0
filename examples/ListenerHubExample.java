/*
 * Registers several listeners on a ListenerHub and fires page, load and repaint events, printing
 * each callback. The page listeners show the effect of adding one listener twice and of removing
 * another between fires.
 */
import java.awt.Canvas;
import unnamed.*;

public class ListenerHubExample
{
  public static void main(String[] args)
  {
    ListenerHub hub = new ListenerHub();
    PageListener first = e -> System.out.println("first page listener: " + e.getSource());
    PageListener second = e -> System.out.println("second page listener: " + e.getSource());
    hub.addListener(first);
    hub.addListener(second);
    // The same listener is added again. ListenerHubTest expects such a duplicate to be notified
    // only once per fire.
    hub.addListener(second);
    hub.firePage(new PageEvent("page 1"));
    hub.removeListener(first);
    hub.firePage(new PageEvent("page 2"));

    // LoadListener has three methods, so it cannot be a lambda.
    hub.addListener(new LoadListener()
    {
      public void onLoad(LoadEvent e)
      {
        System.out.println("load: " + e.getSource());
      }

      public void onLoadEnd(LoadEvent e)
      {
        System.out.println("load end: " + e.getSource());
      }

      public void onLoadError(LoadEvent e)
      {
        System.out.println("load error: " + e.getSource());
      }
    });
    hub.fireLoad(new LoadEvent("report.pdf"));
    hub.fireLoadEnd(new LoadEvent("report.pdf"));
    hub.fireLoadError(new LoadEvent("missing.pdf"));

    // The cast gives the lambda its target listener type.
    hub.addListener((RepaintListener)c -> System.out.println("repaint: " + c.getClass().getSimpleName()));
    hub.fireRepaint(new Canvas());
  }
}
