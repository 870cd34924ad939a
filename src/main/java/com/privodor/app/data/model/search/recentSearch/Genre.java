package com.privodor.app.data.model.search.recentSearch;

import java.io.Serializable;

/**
 * One genre of a title, as titles carry them in their "genres" list ({"id": 18, "name": "Drama"});
 * the tiles join the names.
 */
public class Genre implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
