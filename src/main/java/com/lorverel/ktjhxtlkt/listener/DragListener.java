/*
 * Callback through which an implementer receives two boolean flags, a delete state and a drag
 * state.
 */
package com.lorverel.ktjhxtlkt.listener;

public interface DragListener {
    void deleteState(boolean delete);

    void dragState(boolean dragState);
}
