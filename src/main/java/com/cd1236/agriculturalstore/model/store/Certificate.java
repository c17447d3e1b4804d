/*
 * One certificate section with a Content list; Content is a non-static inner class, so
 * constructing one needs an enclosing Certificate.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class Certificate {


    public String name;
    public List<Content> content;
    public String type;
    public String status;

    public class Content {
        public String name;
        public String field;
        public String img;
        public String must;
    }

}
