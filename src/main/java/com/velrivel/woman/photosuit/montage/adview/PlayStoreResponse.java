/*
 * Gson model for a response whose AdActivity array becomes playstorelist, where each element is a
 * PlayStore with desc, app_id, image, name and link strings.
 */
package com.velrivel.woman.photosuit.montage.adview;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayStoreResponse {
    @SerializedName("AdActivity")
    public ArrayList<PlayStore> playstorelist=new ArrayList<PlayStore>();

    public class PlayStore {

        public String desc;

        public String app_id;
        public String image;
        public String name;
        public String link;
    }
}
