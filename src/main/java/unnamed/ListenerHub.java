/*
 * Keeps fourteen separate listener lists, one per event kind, and delivers each event to that
 * kind's listeners in the order they were registered. Registration and removal are synchronized
 * and build a complete replacement Vector before assigning it to the field. Each fire method reads
 * the current Vector into a local and loops over it, so a change made during dispatch only affects
 * later fires. Load listeners receive three kinds of notification from one list. The class also
 * holds an optional FrameProvider, through which getFrame returns the current Frame, or null when
 * no provider is set.
 */
package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

/**
 * Registration goes through overloaded addListener and removeListener methods chosen by the
 * listener's interface type. An object that implements two of these interfaces must be cast to one
 * of them at the call site; otherwise Java reports the call as ambiguous. No fire method catches
 * exceptions, so a listener that throws stops delivery to the listeners after it and the exception
 * reaches the caller.
 */
public class ListenerHub
{
  
  // Listener lists are copy-on-write: add/remove replace the Vector, so fire methods iterate without locking.
  private transient Vector pageListeners = null;
  /**
   * Each list stays null until its first addListener. Once created it never goes back to null:
   * removing the last listener leaves an empty Vector, and the fire loop then runs zero times.
   */
  private transient Vector documentListeners = null;
  private transient Vector viewListeners = null;
  private transient Vector zoomListeners = null;
  private transient Vector selectionListeners = null;
  private transient Vector progressListeners = null;
  private transient Vector toolListeners = null;
  private transient Vector stateListeners = null;
  private transient Vector modeListeners = null;
  private transient Vector focusListeners = null;
  private transient Vector errorListeners = null;
  private transient Vector cursorListeners = null;
  private transient Vector loadListeners = null;
  private transient Vector repaintListeners = null;
  /**
   * Read without locking by getFrame and written under the instance lock by setFrameProvider.
   */
  private transient FrameProvider frameProvider = null;
  
  /**
   * Adds a page listener unless an equal one is already registered. The same steps are repeated
   * for every other listener kind below.
   */
  public synchronized void addListener(PageListener listener)
  {
    // The clone is shallow, so the list copies only references. The Vector that an in-progress
    // fire may hold is never modified. Initial capacity 2 covers the common case of few listeners.
    Vector vector = pageListeners == null ? new Vector(2) : (Vector)pageListeners.clone();   
    // Contains uses equals, so registering the same listener twice leaves a single entry. It is
    // then notified once per event, and the field is not reassigned.
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      // The field is assigned only after the new Vector is complete, so a fire method never sees a
      // partly built list.
      pageListeners = vector;
    }
  }

  /**
   * If the list is null or the listener is absent, this returns without cloning. RemoveElement
   * drops the first equal entry, which is the only one because add rejects duplicates.
   */
  public synchronized void removeListener(PageListener listener)
  {
    if (pageListeners != null && pageListeners.contains(listener))
    {
      Vector vector = (Vector)pageListeners.clone();
      vector.removeElement(listener);
      pageListeners = vector;
    }
  }

  /**
   * Calls onPage on each registered page listener in registration order.
   */
  public void firePage(PageEvent e)
  {
    if (pageListeners != null)
    {
      // This local snapshot fixes which listeners receive this event. For example, with A and B
      // registered, if A removes B inside onPage, B still gets this event because the loop holds
      // the old two-element Vector. The next firePage reaches only A.
      Vector listeners = pageListeners;
      // The size is read once. That is valid for the whole loop because a Vector, once assigned to
      // the field, is never modified afterwards.
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((PageListener)listeners.elementAt(i)).onPage(e);
      }
    }
  }
  
  /**
   * Document listeners use the same copy-on-write registration, so a duplicate add is ignored and
   * leaves documentListeners unchanged.
   */
  public synchronized void addListener(DocumentListener listener)
  {
    Vector vector = documentListeners == null ? new Vector(2) : (Vector)documentListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      documentListeners = vector;
    }
  }
  
  public synchronized void removeListener(DocumentListener listener)
  {
    if (documentListeners != null && documentListeners.contains(listener))
    {
      Vector vector = (Vector)documentListeners.clone();
      vector.removeElement(listener);
      documentListeners = vector;
    }
  }
  
  public void fireDocument(DocumentEvent e)
  {
    if (documentListeners != null)
    {
      Vector listeners = documentListeners;
      int count = listeners.size();
      // The cast in this loop always holds, because documentListeners is only filled by the
      // DocumentListener overload of addListener.
      for (int i = 0; i < count; i++)
      {
        ((DocumentListener)listeners.elementAt(i)).onDocument(e);
      }
    }
  }
  
  public synchronized void addListener(ViewListener listener)
  {
    Vector vector = viewListeners == null ? new Vector(2) : (Vector)viewListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      viewListeners = vector;
    }
  }
  
  /**
   * Removing a view listener during fireView does not shorten the loop already running; that
   * listener still receives the current event.
   */
  public synchronized void removeListener(ViewListener listener)
  {
    if (viewListeners != null && viewListeners.contains(listener))
    {
      Vector vector = (Vector)viewListeners.clone();
      vector.removeElement(listener);
      viewListeners = vector;
    }
  }
  
  /**
   * Delivers to onView in registration order. A listener that throws prevents the later view
   * listeners from seeing this event.
   */
  public void fireView(ViewEvent e)
  {
    if (viewListeners != null)
    {
      Vector listeners = viewListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ViewListener)listeners.elementAt(i)).onView(e);
      }
    }
  }
  
  public synchronized void addListener(SelectionListener listener)
  {
    Vector vector = selectionListeners == null ? new Vector(2) : (Vector)selectionListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener); 
      selectionListeners = vector;
    }
  }
  
  public synchronized void removeListener(SelectionListener listener)
  {
    if (selectionListeners != null && selectionListeners.contains(listener))
    {
      Vector vector = (Vector)selectionListeners.clone();
      vector.removeElement(listener);
      selectionListeners = vector;
    }
  }
  
  /**
   * The snapshot taken here means a selection listener added from inside onSelection is first
   * notified on the next fireSelection.
   */
  public void fireSelection(SelectionEvent e)
  {
    if (selectionListeners != null)
    {
      Vector listeners = selectionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((SelectionListener)listeners.elementAt(i)).onSelection(e);
      }      
    }   
  }
  
  public synchronized void addListener(ProgressListener listener)
  {
    Vector vector = progressListeners == null ? new Vector(2) : (Vector)progressListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      progressListeners = vector;
    }   
  }
  
  public synchronized void removeListener(ProgressListener listener)
  {
    if (progressListeners != null && progressListeners.contains(listener))
    {
      Vector vector = (Vector)progressListeners.clone();
      vector.removeElement(listener);
      progressListeners = vector;
    }
  }
  
  /**
   * Progress events may be fired often. Each call only reads the field and loops, with no locking
   * or copying on this path.
   */
  public void fireProgress(ProgressEvent e)
  {
    if (progressListeners != null)
    {
      Vector listeners = progressListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ProgressListener)listeners.elementAt(i)).onProgress(e);
      }
    }
  }
  
  /**
   * Zoom registration builds a new Vector of capacity 2 on first use, or otherwise a clone of the
   * current zoomListeners.
   */
  public synchronized void addListener(ZoomListener listener)
  {
    Vector vector = zoomListeners == null ? new Vector(2) : (Vector)zoomListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      zoomListeners = vector;
    }   
  }
  
  public synchronized void removeListener(ZoomListener listener)
  {
    if (zoomListeners != null && zoomListeners.contains(listener))
    {
      Vector vector = (Vector)zoomListeners.clone();
      vector.removeElement(listener);
      zoomListeners = vector;
    }
  }
  
  public void fireZoom(ZoomEvent e)
  {
    if (zoomListeners != null)
    {
      Vector listeners = zoomListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ZoomListener)listeners.elementAt(i)).onZoom(e);
      }
    }
  }
  
  public synchronized void addListener(ToolListener listener)
  {
    Vector vector = toolListeners == null ? new Vector(2) : (Vector)toolListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      toolListeners = vector;
    }
  }
  
  public synchronized void removeListener(ToolListener listener)
  {
    if (toolListeners != null && toolListeners.contains(listener))
    {
      Vector vector = (Vector)toolListeners.clone();
      vector.removeElement(listener);
      toolListeners = vector;
    }
  }
  
  /**
   * Calls onTool on each registered tool listener. With no tool listener ever added, the field is
   * null and nothing happens.
   */
  public void fireTool(ToolEvent e)
  {
    if (toolListeners != null)
    {
      Vector listeners = toolListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ToolListener)listeners.elementAt(i)).onTool(e);
      }
    }
  }
  
  public synchronized void addListener(StateListener listener)
  {
    Vector vector = stateListeners == null ? new Vector(2) : (Vector)stateListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      stateListeners = vector;
    }
  }
  
  public synchronized void removeListener(StateListener listener)
  {
    if (stateListeners != null && stateListeners.contains(listener))
    {
      Vector vector = (Vector)stateListeners.clone();
      vector.removeElement(listener);
      stateListeners = vector;
    }
  }
  
  /**
   * Delivers the state event to every state listener registered when this method read the field.
   */
  public void fireState(StateEvent e)
  {
    if (stateListeners != null)
    {
      Vector listeners = stateListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((StateListener)listeners.elementAt(i)).onState(e);
      }
    }   
  }
  
  public synchronized void addListener(ModeListener listener)
  {
    Vector vector = modeListeners == null ? new Vector(2) : (Vector)modeListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      modeListeners = vector;
    }
  }
  
  public synchronized void removeListener(ModeListener listener)
  {
    if (modeListeners != null && modeListeners.contains(listener))
    {
      Vector vector = (Vector)modeListeners.clone();
      vector.removeElement(listener);
      modeListeners = vector;      
    }
  }
  
  /**
   * Mode listeners are notified in the order their addListener calls succeeded. A re-added
   * listener goes to the end of the list, after the others.
   */
  public void fireMode(ModeEvent e)
  {
    if (modeListeners != null)
    {
      Vector listeners = modeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ModeListener)listeners.elementAt(i)).onMode(e);
      }
    }   
  }
  
  public synchronized void addListener(FocusListener listener)
  {
    Vector vector = focusListeners == null ? new Vector(2) : (Vector)focusListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      focusListeners = vector;
    }
  }
  
  public synchronized void removeListener(FocusListener listener)
  {
    if (focusListeners != null && focusListeners.contains(listener))
    {
      Vector vector = (Vector)focusListeners.clone();
      vector.removeElement(listener);
      focusListeners = vector;
    }
  }
  
  /**
   * Delivers to onFocus on the snapshot, so the set of receivers is fixed for this event even if
   * focus listeners change meanwhile.
   */
  public void fireFocus(FocusEvent e)
  {
    if (focusListeners != null)
    {
      Vector listeners = focusListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((FocusListener)listeners.elementAt(i)).onFocus(e);
      }
    }   
  }
 
  public synchronized void addListener(ErrorListener listener)
  {
    Vector vector = errorListeners == null ? new Vector(2) : (Vector)errorListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      errorListeners = vector;
    }
  }
  
  public synchronized void removeListener(ErrorListener listener)
  {
    if (errorListeners != null && errorListeners.contains(listener))
    {
      Vector vector = (Vector)errorListeners.clone();
      vector.removeElement(listener);
      errorListeners = vector;
    }
  }
  
  /**
   * Error listeners get no special handling. An exception thrown inside onError propagates out
   * like it does for any other kind.
   */
  public void fireError(ErrorEvent e)
  {
    if (errorListeners != null)
    {
      Vector listeners = errorListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((ErrorListener)listeners.elementAt(i)).onError(e);
      }
    }   
  }
  
  public synchronized void addListener(CursorListener listener)
  {
    Vector vector = cursorListeners == null ? new Vector(2) : (Vector)cursorListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      cursorListeners = vector;
    }
  }
  
  public synchronized void removeListener(CursorListener listener)
  {
    if (cursorListeners != null && cursorListeners.contains(listener))
    {
      Vector vector = (Vector)cursorListeners.clone();
      vector.removeElement(listener);
      cursorListeners = vector;
    }
  }
  
  public void fireCursor(CursorEvent e)
  {
    if (cursorListeners != null)
    {
      Vector listeners = cursorListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((CursorListener)listeners.elementAt(i)).onCursor(e);
      }
    }   
  }
  
  /**
   * One list serves all three load notifications, so a listener registered here receives onLoad,
   * onLoadEnd and onLoadError alike.
   */
  public synchronized void addListener(LoadListener listener)
  {
    Vector vector = loadListeners == null ? new Vector(2) : (Vector)loadListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      loadListeners = vector;
    }
  }
  
  public synchronized void removeListener(LoadListener listener)
  {
    if (loadListeners != null && loadListeners.contains(listener))
    {
      Vector vector = (Vector)loadListeners.clone();
      vector.removeElement(listener);
      loadListeners = vector;
    }
  }
  
  /**
   * Delivers the load notification through onLoad.
   */
  public void fireLoad(LoadEvent e)
  {
    if (loadListeners != null)
    {
      Vector listeners = loadListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((LoadListener)listeners.elementAt(i)).onLoad(e);
      }
    }
  }
  
  /**
   * Same loop as fireLoad over the same loadListeners list, calling onLoadEnd instead. Each call
   * takes a fresh snapshot, so a listener removed between the two calls misses onLoadEnd.
   */
  public void fireLoadEnd(LoadEvent e)
  {
    if (loadListeners != null)
    {
      Vector listeners = loadListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((LoadListener)listeners.elementAt(i)).onLoadEnd(e);
      }
    } 
  }
  
  /**
   * Again iterates loadListeners, this time invoking onLoadError with the given event.
   */
  public void fireLoadError(LoadEvent e)
  {
    if (loadListeners != null)
    {
      Vector listeners = loadListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((LoadListener)listeners.elementAt(i)).onLoadError(e);
      }
    } 
  }
  
  public synchronized void addListener(RepaintListener listener)
  {
    Vector vector = repaintListeners == null ? new Vector(2) : (Vector)repaintListeners.clone();
    if (!vector.contains(listener))
    {
      vector.addElement(listener);
      repaintListeners = vector;
    }
  }
  
  public synchronized void removeListener(RepaintListener listener)
  {
    if (repaintListeners != null && repaintListeners.contains(listener))
    {
      Vector vector = (Vector)repaintListeners.clone();
      vector.removeElement(listener);
      repaintListeners = vector;
    }
  }
  
  /**
   * Unlike the other fire methods, this one passes the Component directly to onRepaint instead of
   * an event object.
   */
  public void fireRepaint(Component source)
  {
    if (repaintListeners != null)
    {
      Vector listeners = repaintListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      {
        ((RepaintListener)listeners.elementAt(i)).onRepaint(source);
      }
    }
  }
  
  /**
   * Replaces any previous provider. Passing null clears it, after which getFrame returns null.
   */
  public synchronized void setFrameProvider(FrameProvider provider)
  {
    frameProvider = provider;
  }
  
  /**
   * Not synchronized; it copies the field into a local first.
   */
  public Frame getFrame() 
  {
    // The null check and the getFrame call use this one reference, so they still agree if
    // setFrameProvider swaps the provider between them.
    FrameProvider provider = frameProvider;
    return provider != null ? provider.getFrame() : null;
  }
}
