package com.obvevex.connection.responseclasses;

/**
 * One spec of a category for the sale form (ClsGetCategorySpecsWithDetailResponse). A spec with a
 * childSpecId other than 0 is the parent of that spec: each value of the child names the value of
 * the parent it belongs to by parentSpecId.
 */
public class ClsCategorySpecWithDetail {
    private int specId;
    private int childSpecId;
    private String name;
    private String type;
    private boolean isRequired;
    private Value[] values;

    public int getSpecId() {
        return specId;
    }

    public int getChildSpecId() {
        return childSpecId;
    }

    public String getName() {
        return name;
    }

    /** "Text" and "Num" are typed in; a spec of another type is chosen from its values. */
    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public Value[] getValues() {
        return values;
    }

    /** One value to choose from. */
    public static class Value {
        private int specId;
        private int parentSpecId;
        private String name;

        public int getSpecId() {
            return specId;
        }

        public int getParentSpecId() {
            return parentSpecId;
        }

        public String getName() {
            return name;
        }
    }
}
