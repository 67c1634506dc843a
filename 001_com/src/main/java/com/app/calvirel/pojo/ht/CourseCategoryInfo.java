/*
 * Two-level category: a parentId and its children, where each ChildrenDTO has a child id and a
 * name. parentId and childId are boxed Long values, so either can be null.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class CourseCategoryInfo implements Serializable {
    private List<ChildrenDTO> children;
    private Long parentId;

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * Only select has a setter, so a selection can be changed in place; since both classes are
     * Serializable, the whole tree can be placed in a Bundle.
     */
    public static class ChildrenDTO implements Serializable {
        private Long childId;
        private String childName;
        private boolean select;

        public Long getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
