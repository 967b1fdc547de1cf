/*
 * An album record: its id, display name and the paths of its pictures.
 */
package model;

import java.util.List;

/** Stored as JSON through SPUtil. */
public class AlbumInfo {
    /**
     * The tests find a timestamp for user albums and "Private" for the private one.
     */
    public String album_id;
    public String name;
    public List<String> listPath;

    public AlbumInfo(String album_id, String name, List<String> listPath) {
        this.album_id = album_id;
        this.name = name;
        this.listPath = listPath;
    }
}
