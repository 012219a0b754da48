package com.garnomex.fsapp.runner.bean;

/**
 * The music service's playlist search: results.playlists.data[].
 */
public class SearchBean {
    public Results results;

    public static class Results {
        public MusicResponse playlists;
    }
}
