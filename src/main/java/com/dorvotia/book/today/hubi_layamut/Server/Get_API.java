package com.dorvotia.book.today.hubi_layamut.Server;

//the Blogger API key
public class Get_API {
    /**
     * Sections sends this as the key parameter of every posts request.
     */
    public static String API() {
        return "YOUR_BLOGGER_API_KEY";
    }
}
