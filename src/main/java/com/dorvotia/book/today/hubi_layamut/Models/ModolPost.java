package com.dorvotia.book.today.hubi_layamut.Models;

//one post of a Blogger posts list, as Writer.searchPosts reads it
public class ModolPost {
    private final String authorName, content, id, published, title, profileImage, url;

    //selfLink and updated are read from the response but no screen shows them
    public ModolPost(String authorName, String content, String id, String published, String selfLink,
                     String title, String updated, String profileImage, String url) {
        // All nine arguments are Strings, so a swapped pair still compiles; Sections passes them
        // in this order.
        this.authorName = authorName;
        this.content = content;
        this.id = id;
        this.published = published;
        this.title = title;
        // Kept as given; Sections adds the scheme before passing it.
        this.profileImage = profileImage;
        this.url = url;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPublished() {
        return published;
    }

    public String getTitle() {
        return title;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getUrl() {
        return url;
    }
}
