/*
 * Holds account fields (osid, email, phone number, password) and a list of loginIp entries that
 * starts empty.
 */
package player;

import java.util.ArrayList;

class AccountInfo {
    protected String osid;
    protected String email;
    protected String phone_number;
    protected String password;

    public ArrayList<loginIp> ips = new ArrayList<>();

    public AccountInfo() {

    }
}
