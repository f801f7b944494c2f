/*
 * Tests GameRoom's base wrappers with a stub room: its accept flag decides what roomSetBoard and
 * addPlayer return, and its latch records that roomMain ran, while each test checks the state the
 * base class moves the room into.
 */
package com.NorviBex;

import static org.junit.Assert.*;

import com.PlayerInfoDLL.PlayerInfo;
import com.NorviBex.RoomState.roomState;
import java.util.concurrent.*;
import org.junit.Test;

public class GameRoomTest {
    static class Room extends GameRoom {
        boolean accept;
        CountDownLatch ran = new CountDownLatch(1);

        Room(){
            super(1, roomState.Setting);
        }

        public String getRoomInfo(){ return ""; }
        public String getGameType(){ return ""; }
        protected boolean roomSetBoard(String boardInfo, String[] setBoardResult){
            setBoardResult[0] = boardInfo;
            return accept;
        }
        protected boolean addPlayer(PlayerInfo playerInfo){ return accept; }
        protected void roomMain(){ ran.countDown(); }
    }

    /**
     * JUnit builds a new instance per test, so each test starts with a fresh room in Setting and
     * an empty result slot.
     */
    Room room = new Room();
    String[] result = new String[1];

    @Test
    public void setBoard(){
        assertFalse(room.baseRoomSetBoard("a", result));
        room.accept = true;
        assertTrue(room.baseRoomSetBoard("b", result));
        assertEquals("b", result[0]);
        assertEquals(roomState.Waiting, room.getRoomState());
        // The room is now Waiting, and a second board is refused even though accept is still true.
        assertFalse(room.baseRoomSetBoard("c", result));
    }

    @Test
    public void addPlayer(){
        assertFalse(room.baseAddPlayer(new PlayerInfo()));
        room.accept = true;
        assertTrue(room.baseAddPlayer(new PlayerInfo()));
    }

    @Test
    public void readyStartAndClose() throws Exception {
        // No board has been accepted yet, so gameReady returns false.
        assertFalse(room.gameReady());
        room.accept = true;
        room.baseRoomSetBoard("b", result);
        assertTrue(room.gameReady());
        assertEquals(roomState.Started, room.getRoomState());
        room.roomThreadNotify();
        // roomMain runs once the room thread is notified, and the latch waits up to five seconds
        // for it.
        assertTrue(room.ran.await(5, TimeUnit.SECONDS));
        room.closeRoom();
        assertEquals(roomState.Empty, room.getRoomState());
    }
}
