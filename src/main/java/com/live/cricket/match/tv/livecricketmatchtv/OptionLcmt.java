package com.live.cricket.match.tv.livecricketmatchtv;

/**
 * One row of the category list: the name that LcmtAdapter shows.
 */
public class OptionLcmt {
    String nameLcmt;

    public String getNameLcmt() {
        return nameLcmt;
    }

    public void setNameLcmt(String nameLcmt) {
        this.nameLcmt = nameLcmt;
    }
}
