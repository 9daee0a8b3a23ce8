// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
package com.deepsea.login;

public class LoginResult {
    private String uid;
    private String uname;
    private String token;
    private String timeStamp;

    public LoginResult(String uid, String uname, String token, String timeStamp) {
        this.uid = uid;
        this.uname = uname;
        this.token = token;
        this.timeStamp = timeStamp;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getToken() {
        return token;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
