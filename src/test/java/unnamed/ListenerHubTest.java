/*
 * JUnit 5 tests that pin down the observable contract of ListenerHub. Each fire method must reach
 * only listeners of its own type, one listener instance is notified once per fire however often it
 * was added, and delivery follows registration order. Other tests check that removal stops
 * delivery and that adds or removes made inside a callback apply from the next fire. They also
 * check that a listener's exception propagates and halts delivery, and that getFrame consults the
 * provider only while one is set. Each test builds a fresh hub and records callbacks in a local
 * list that is compared afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Canvas;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ListenerHubTest
{
  /**
   * Registers one tagging listener of every type, then fires each kind once. A single ordered
   * expected list checks that no fire leaks into another listener type and that recordings follow
   * fire order.
   */
  @Test
  void eachFireMethodReachesOnlyTheListenersOfItsType()
  {
    ListenerHub hub = new ListenerHub();
    List<List<Object>> got = new ArrayList<>();
    // The cast gives each lambda its listener type; without it, the call has no interface to
    // implement.
    hub.addListener((PageListener)e -> got.add(List.of("page", e)));
    hub.addListener((DocumentListener)e -> got.add(List.of("document", e)));
    hub.addListener((ViewListener)e -> got.add(List.of("view", e)));
    hub.addListener((SelectionListener)e -> got.add(List.of("selection", e)));
    hub.addListener((ZoomListener)e -> got.add(List.of("zoom", e)));
    hub.addListener((ToolListener)e -> got.add(List.of("tool", e)));
    hub.addListener((StateListener)e -> got.add(List.of("state", e)));
    hub.addListener((ModeListener)e -> got.add(List.of("mode", e)));
    hub.addListener((FocusListener)e -> got.add(List.of("focus", e)));
    hub.addListener((ErrorListener)e -> got.add(List.of("error", e)));
    hub.addListener((CursorListener)e -> got.add(List.of("cursor", e)));
    hub.addListener((ProgressListener)e -> got.add(List.of("progress", e)));
    // Each of the three methods records its own tag, so load, loadEnd and loadError stay
    // distinguishable even though they share LoadEvent.
    hub.addListener(new LoadListener()
    {
      public void onLoad(LoadEvent e)
      {
        got.add(List.of("load", e));
      }

      public void onLoadEnd(LoadEvent e)
      {
        got.add(List.of("loadEnd", e));
      }

      public void onLoadError(LoadEvent e)
      {
        got.add(List.of("loadError", e));
      }
    });
    hub.addListener((RepaintListener)c -> got.add(List.of("repaint", c)));

    PageEvent page = new PageEvent(hub);
    DocumentEvent document = new DocumentEvent(hub);
    ViewEvent view = new ViewEvent(hub);
    SelectionEvent selection = new SelectionEvent(hub);
    ZoomEvent zoom = new ZoomEvent(hub);
    ToolEvent tool = new ToolEvent(hub);
    StateEvent state = new StateEvent(hub);
    ModeEvent mode = new ModeEvent(hub);
    FocusEvent focus = new FocusEvent(hub);
    ErrorEvent error = new ErrorEvent(hub);
    CursorEvent cursor = new CursorEvent(hub);
    ProgressEvent progress = new ProgressEvent(hub);
    // These are three separate objects because EventObject keeps identity equality, so the final
    // comparison can tell which fire reached which method.
    LoadEvent load = new LoadEvent(hub);
    LoadEvent loadEnd = new LoadEvent(hub);
    LoadEvent loadError = new LoadEvent(hub);
    Canvas canvas = new Canvas();
    hub.firePage(page);
    hub.fireDocument(document);
    hub.fireView(view);
    hub.fireSelection(selection);
    hub.fireZoom(zoom);
    hub.fireTool(tool);
    hub.fireState(state);
    hub.fireMode(mode);
    hub.fireFocus(focus);
    hub.fireError(error);
    hub.fireCursor(cursor);
    hub.fireProgress(progress);
    hub.fireLoad(load);
    hub.fireLoadEnd(loadEnd);
    hub.fireLoadError(loadError);
    hub.fireRepaint(canvas);

    assertEquals(List.of(List.of("page", page), List.of("document", document), List.of("view", view),
        List.of("selection", selection), List.of("zoom", zoom), List.of("tool", tool),
        List.of("state", state), List.of("mode", mode), List.of("focus", focus),
        List.of("error", error), List.of("cursor", cursor), List.of("progress", progress),
        List.of("load", load), List.of("loadEnd", loadEnd), List.of("loadError", loadError),
        List.of("repaint", canvas)), got);
  }

  /**
   * Both listeners record a name, so the list shows both order and count.
   */
  @Test
  void listenersAreNotifiedOnceEachInRegistrationOrderUntilRemoved()
  {
    ListenerHub hub = new ListenerHub();
    List<String> got = new ArrayList<>();
    PageListener first = e -> got.add("first");
    PageListener second = e -> got.add("second");
    // Firing with no listeners and removing a listener that was never added must both do nothing.
    hub.firePage(new PageEvent(hub));
    hub.removeListener(first);
    // first is registered twice around second. The expected [first, second] means the duplicate is
    // ignored and the first registration fixes the order.
    hub.addListener(first);
    hub.addListener(second);
    hub.addListener(first);
    hub.firePage(new PageEvent(hub));
    assertEquals(List.of("first", "second"), got);

    hub.removeListener(first);
    // Removing an already-removed listener must leave second untouched.
    hub.removeListener(first);
    hub.firePage(new PageEvent(hub));
    assertEquals(List.of("first", "second", "second"), got);

    hub.removeListener(second);
    // With both listeners gone, the fire must add nothing.
    hub.firePage(new PageEvent(hub));
    assertEquals(List.of("first", "second", "second"), got);
  }

  /**
   * Adds and then removes one listener of each of five types before firing. The empty result shows
   * that removal covers these types, including all three load callbacks.
   */
  @Test
  void removedSelectionProgressCursorLoadAndRepaintListenersAreNoLongerNotified()
  {
    ListenerHub hub = new ListenerHub();
    List<Object> got = new ArrayList<>();
    // got::add fits each single-method listener; the repaint one would record the Canvas itself.
    SelectionListener selection = got::add;
    ProgressListener progress = got::add;
    CursorListener cursor = got::add;
    RepaintListener repaint = got::add;
    LoadListener load = new LoadListener()
    {
      public void onLoad(LoadEvent e)
      {
        got.add(e);
      }

      public void onLoadEnd(LoadEvent e)
      {
        got.add(e);
      }

      public void onLoadError(LoadEvent e)
      {
        got.add(e);
      }
    };
    hub.addListener(selection);
    hub.addListener(progress);
    hub.addListener(cursor);
    hub.addListener(load);
    hub.addListener(repaint);
    hub.removeListener(selection);
    hub.removeListener(progress);
    hub.removeListener(cursor);
    hub.removeListener(load);
    hub.removeListener(repaint);
    hub.fireSelection(new SelectionEvent(hub));
    hub.fireProgress(new ProgressEvent(hub));
    hub.fireCursor(new CursorEvent(hub));
    hub.fireLoad(new LoadEvent(hub));
    hub.fireLoadEnd(new LoadEvent(hub));
    hub.fireLoadError(new LoadEvent(hub));
    hub.fireRepaint(new Canvas());
    assertEquals(List.of(), got);
  }

  /**
   * The changer edits the hub while it is being notified. The expectations show that a fire
   * delivers to the listeners present when it began.
   */
  @Test
  void changesMadeDuringAFireTakeEffectFromTheNextFire()
  {
    ListenerHub hub = new ListenerHub();
    List<String> got = new ArrayList<>();
    PageListener added = e -> got.add("added");
    PageListener removed = e -> got.add("removed");
    hub.addListener((PageListener)e ->
    {
      got.add("changer");
      hub.addListener(added);
      hub.removeListener(removed);
    });
    hub.addListener(removed);
    hub.firePage(new PageEvent(hub));
    // removed still ran and added did not, although the changer had already swapped them.
    assertEquals(List.of("changer", "removed"), got);

    got.clear();
    hub.firePage(new PageEvent(hub));
    // On this fire, added was registered before firing. The changer's re-add is a duplicate, and
    // its removal of removed is a no-op.
    assertEquals(List.of("changer", "added"), got);
  }

  /**
   * The first listener throws. firePage must rethrow that exact exception, and the second listener
   * must never run.
   */
  @Test
  void aThrowingListenerStopsDeliveryAndTheExceptionReachesTheCaller()
  {
    ListenerHub hub = new ListenerHub();
    List<String> got = new ArrayList<>();
    IllegalStateException failure = new IllegalStateException("listener failed");
    hub.addListener((PageListener)e ->
    {
      throw failure;
    });
    hub.addListener((PageListener)e -> got.add("after"));
    // assertSame shows the exception arrives unwrapped.
    assertSame(failure, assertThrows(IllegalStateException.class, () -> hub.firePage(new PageEvent(hub))));
    assertEquals(List.of(), got);
  }

  @Test
  void getFrameAsksTheProviderOnlyWhileOneIsSet()
  {
    ListenerHub hub = new ListenerHub();
    assertNull(hub.getFrame());
    // A one-element array lets the lambda count calls, since captured locals must be effectively
    // final.
    int[] asked = {0};
    hub.setFrameProvider(() ->
    {
      asked[0]++;
      return null;
    });
    assertNull(hub.getFrame());
    assertNull(hub.getFrame());
    // Two getFrame calls gave two provider calls, so the result is not cached.
    assertEquals(2, asked[0]);

    hub.setFrameProvider(null);
    assertNull(hub.getFrame());
    // After clearing the provider, getFrame returns null without calling the old one.
    assertEquals(2, asked[0]);
  }
}
