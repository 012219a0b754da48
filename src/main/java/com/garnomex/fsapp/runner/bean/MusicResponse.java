package com.garnomex.fsapp.runner.bean;

import java.util.List;

/**
 * The music service's list of playlists: data[] of resources with an id and attributes.name.
 */
public class MusicResponse {
    public List<Playlist> data;

    public static class Playlist {
        public String id;
        public Attributes attributes;
    }

    public static class Attributes {
        public String name;
    }
}
