/*
 * Part of the stand-in server (see StandInServer): the chat server: /api/v1 routes and the socket.io events.
 */
package standin;

public class Chat implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
