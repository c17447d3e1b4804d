/*
 * Models a region tree three levels deep: AreasBean holds ChildrenBeanX entries, which hold
 * ChildrenBean leaves that have no children list.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class AreasBean {

    public int id;
    public String name;
    public int parent_id;
    public int is_hot;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {

        public int id;
        public String name;
        public int parent_id;
        public int is_hot;
        public List<ChildrenBean> children;

        /**
         * Deepest level; a fourth level would need another nested class.
         */
        public static class ChildrenBean {

            public int id;
            public String name;
            public int parent_id;
            public int is_hot;
        }
    }
}
