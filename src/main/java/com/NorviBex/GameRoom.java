/*
 * Runs a room through a fixed lifecycle. Setting a board is accepted only in Setting and moves the
 * room to Waiting. gameReady moves Waiting through Ready to Started and builds a thread that runs
 * the subclass's roomMain, and roomThreadNotify starts that thread. Subclasses supply the board
 * check, player admission and the game loop.
 */
package com.NorviBex;

import com.PlayerInfoDLL.PlayerInfo;

public abstract class GameRoom {
    private Thread roomThread;
    private int roomId;
    private RoomState.roomState state;

    public GameRoom(int roomId , RoomState.roomState roomState){
        this.roomId = roomId;
        this.state = roomState;
        // Placeholder so roomThreadNotify never hits null; started before gameReady, it does
        // nothing.
        this.roomThread = new Thread(() -> {});
    }

    /**
     * Outside Setting, or when the subclass rejects the board, the state is unchanged and false is
     * returned; setBoardResult is handed straight to the subclass.
     */
    public boolean baseRoomSetBoard(String boardInfo, String[] setBoardResult){
        if(state == RoomState.roomState.Setting){
            if(roomSetBoard(boardInfo, setBoardResult)){
                state = RoomState.roomState.Waiting;
                return true;
            }
        }

        return false;
    }

    //true, room accept this player
    //false, room rejects this player
    public boolean baseAddPlayer(PlayerInfo playerInfo){
        return addPlayer(playerInfo);
    }


    public abstract String getRoomInfo();
    public abstract String getGameType();
    protected abstract boolean roomSetBoard(String boardInfo, String[] setBoardResult);
    protected abstract boolean addPlayer(PlayerInfo playerInfo);
    protected abstract void roomMain();

    /**
     * Thread.start throws IllegalThreadStateException if this same thread object is started twice.
     */
    public void roomThreadNotify(){
        roomThread.start();
    }

    protected int getRoomId(){
        return roomId;
    }

    protected RoomState.roomState getRoomState(){
        return state;
    }
    protected boolean gameReady(){
        boolean isSuccess = false;

        // Any state other than Waiting leaves the room untouched and returns false.
        if(state == RoomState.roomState.Waiting){
            state = RoomState.roomState.Ready;
            baseRoomMain();
            isSuccess = true;
        }

        return isSuccess;
    }

    protected void closeRoom(){
        display(String.format("roomId = %d, roomState = %s, 房間正在關閉", roomId, state));

        state = RoomState.roomState.Empty;
        display(String.format("roomId = %d, roomState = %s, 房間已關閉等待 GC 回收", roomId, state));
    }

    // the thread is only created here; roomThreadNotify starts it
    private void baseRoomMain(){
        // Overwrites Ready at once, so Ready is only seen inside gameReady.
        state = RoomState.roomState.Started;
        roomThread = new Thread(new Runnable(){
            @Override
            public void run(){
                roomMain();
            }
        });
    }

    private static void display(String message){
        System.out.println(message);
    }
}
