/*
 * Runs a two-player chess room from the command line: main builds a room with the id in args[0],
 * offers each later argument as a board, adds three players, then wakes the room thread, whose
 * roomMain prints the room info and closes the room.
 */
import com.NorviBex.GameRoom;
import com.NorviBex.RoomState;
import com.PlayerInfoDLL.PlayerInfo;

public class ChessRoom extends GameRoom {
    private int players;

    ChessRoom(int roomId){
        super(roomId, RoomState.roomState.Setting);
    }

    public String getRoomInfo(){
        return String.format("room %d, %d players, %s", getRoomId(), players, getRoomState());
    }

    public String getGameType(){
        return "Chess";
    }

    protected boolean roomSetBoard(String boardInfo, String[] setBoardResult){
        // An empty board string is refused with the result "empty"; anything else is accepted with
        // "set " plus the string.
        setBoardResult[0] = boardInfo.isEmpty() ? "empty" : "set " + boardInfo;
        return !boardInfo.isEmpty();
    }

    protected boolean addPlayer(PlayerInfo playerInfo){
        if(players == 2){
            return false;
        }
        // Pre-increment: the second accepted player (1 becomes 2) calls gameReady, and a third is
        // refused by the check above.
        if(++players == 2){
            gameReady();
        }
        return true;
    }

    protected void roomMain(){
        System.out.println(getGameType() + " running: " + getRoomInfo());
        closeRoom();
    }

    public static void main(String[] args){
        ChessRoom room = new ChessRoom(Integer.parseInt(args[0]));
        for(int i = 1; i < args.length; i++){
            // This text is printed unchanged if roomSetBoard never writes slot 0.
            String[] result = {"not Setting"};
            System.out.println(room.baseRoomSetBoard(args[i], result) + ", " + result[0]);
        }
        for(int i = 0; i < 3; i++){
            System.out.println(room.baseAddPlayer(new PlayerInfo()) + ", " + room.getRoomInfo());
        }
        room.roomThreadNotify();
    }
}
