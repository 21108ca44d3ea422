/*
 * Pairs one share, made up of its token, thumbnail, link and time range, with a list of viewers'
 * ids, avatars, nicknames and last open times.
 */
package com.dorvoro.gps.entity;

import java.util.List;

public class WxShareEntity {
    public Share share;
    public List<Info> list;

    public static class Share {
        public String Token;
        public String ThumbnailUrl;
        public String Link;
        public List<String> TimeRange;
    }

    public static class Info {
        public String OpenID;
        public String HeadImgUrl;
        public String NickName;
        public String LastOpenTime;
    }

}
