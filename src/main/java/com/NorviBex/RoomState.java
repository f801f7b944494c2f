/*
 * Lifecycle states a GameRoom moves through, from Empty to Started.
 */
package com.NorviBex;

public class RoomState {
    public enum roomState{
        Empty,
        Setting,
        Waiting,
        Ready,
        Started
    }
}
