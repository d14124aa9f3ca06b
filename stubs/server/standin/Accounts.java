/*
 * Part of the stand-in server (see StandInServer): accounts, sign-up, login, tokens, codes, password reset and change, logout, opt-out, contact messages, terms.
 */
package standin;

public class Accounts implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
    }
}
