/*
 * Calls onChanged on each registered listener, refusing to run off the Android main thread. The
 * main thread is looked up once and cached in the shared MainThreadCache field, then compared by
 * identity on each call.
 */
package app.viewmodel;

import android.os.Looper;

import host.ListenerHost;

import java.util.HashSet;
import java.util.Iterator;

import listener.ChangeListener;

import threading.MainThreadCache;

public final class MainThreadNotifier implements ListenerHost {
   public final HashSet listeners = new HashSet();

   public final void notifyListeners() {
      if (MainThreadCache.mainThread == null) {
         MainThreadCache.mainThread = Looper.getMainLooper().getThread();
      }

      Thread current = Thread.currentThread();
      if (current != MainThreadCache.mainThread) {
         throw new IllegalStateException("Must be called on the Main thread.");
      } else {
         // HashSet iteration order is unspecified, and a listener that adds or removes listeners
         // during onChanged will likely trigger ConcurrentModificationException.
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((ChangeListener)iterator.next()).onChanged();
         }

      }
   }
}
