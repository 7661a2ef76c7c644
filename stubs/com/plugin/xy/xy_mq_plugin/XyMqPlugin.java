// Stand-in for the xy_mq_plugin Flutter plug-in (not served): small working replacement, a message
// bus from the native screens to the Flutter side. Messages are kept in push order; a listener
// (the Flutter side's event sink, or a test) gets each one as it is pushed.
package com.plugin.xy.xy_mq_plugin;

import java.util.ArrayList;
import java.util.List;

public class XyMqPlugin {
    private static final XyMqPlugin INSTANCE = new XyMqPlugin();
    private final List<String> messages = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onMessage(String message);
    }

    public static XyMqPlugin getInstance() {
        return INSTANCE;
    }

    public synchronized void push(String message) {
        messages.add(message);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMessage(message);
        }
    }

    /** The messages pushed so far, oldest first. */
    public synchronized List<String> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
