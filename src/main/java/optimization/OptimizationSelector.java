/*
 * Chooses one optimization item's name by running the list through four filters in a fixed order:
 * value above -1, type 1, flag 0, then highest level. It then picks the highest priority among the
 * items that remain. A filter never turns a non-empty list into an empty one, so a non-empty input
 * always reaches the priority step non-empty.
 */
package optimization;

import com.huawei.appgallery.serviceverifykit.d.d.b_2;

import candidates.OptimizationItem;

import java.util.ArrayList;
import java.util.List;

// Each filter falls back to the list it was given when no item passes it.
public class OptimizationSelector {

    private List<OptimizationItem> filterHighestLevel(List<OptimizationItem> optimizationItems) {

        // Starting at 0 means items with negative levels are dropped whenever any item has level 0
        // or higher, and level-0 items are kept when nothing is higher.
        int highestLevel = 0;
        List<OptimizationItem> optimizationItemList = new ArrayList<>();

        for (OptimizationItem optimizationItem : optimizationItems) {

            // A higher level discards everything kept so far. For example, levels 1, 3, 2, 3 keep
            // the 1, then clear and keep the first 3, skip the 2, and add the second 3, ending
            // with both level-3 items.
            if (optimizationItem.getLevel() > highestLevel) {

                optimizationItemList.clear();
                highestLevel = optimizationItem.getLevel();

            } else if (optimizationItem.getLevel() != highestLevel) {

                b_2.b.c("OptimizationCenter", "condition Low level");
                continue;
            }

            optimizationItemList.add(optimizationItem);
        }

        if (!optimizationItemList.isEmpty()) {
            return optimizationItemList;
        } else {
            return optimizationItems;
        }
    }

    private List<OptimizationItem> filterFlagZero(List<OptimizationItem> optimizationItems) {
        List<OptimizationItem> optimizationItemList = new ArrayList<>();
        for (OptimizationItem optimizationItem : optimizationItems) {

            if (optimizationItem.getFlag() == 0) {
                optimizationItemList.add(optimizationItem);
            }
        }

        if (!optimizationItemList.isEmpty()) {
            return optimizationItemList;
        } else {

            return optimizationItems;
        }
    }

    private List<OptimizationItem> filterTypeOne(List<OptimizationItem> optimizationItems) {

        List<OptimizationItem> optimizationItemList = new ArrayList<>();
        for (OptimizationItem optimizationItem : optimizationItems) {

            if (optimizationItem.getType() == 1) {
                optimizationItemList.add(optimizationItem);
            }
        }

        if (!optimizationItemList.isEmpty()) {

            return optimizationItemList;
        } else {

            return optimizationItems;
        }
    }

    private List<OptimizationItem> filterNonNegative(List<OptimizationItem> optimizationItems) {
        List<OptimizationItem> optimizationItemList = new ArrayList<>();

        for (OptimizationItem optimizationItem : optimizationItems) {

            // Only items whose value is above -1 pass this first filter.
            if (optimizationItem.getValue() > -1) {
                optimizationItemList.add(optimizationItem);
            }
        }

        if (!optimizationItemList.isEmpty()) {

            return optimizationItemList;
        } else {

            return optimizationItems;
        }

    }

    // Narrows the items step by step, then returns the name of the one with the highest priority.
    public String pickName(List<OptimizationItem> optimizationItems) {

        // An empty input, or a list where every remaining priority is below 0, returns this empty
        // string.
        String name = "";
        List<OptimizationItem> optimizationItemList = filterNonNegative(optimizationItems);
        // Order matters because later filters only see the survivors of earlier ones. For example,
        // a type-1 item with value -1 is removed before the type check, unless no item at all has
        // a value above -1.
        optimizationItemList = filterTypeOne(optimizationItemList);
        optimizationItemList = filterFlagZero(optimizationItemList);
        optimizationItemList = filterHighestLevel(optimizationItemList);

        if (optimizationItemList.size() > 0) {

            int highestPriority = 0;
            for (OptimizationItem optimizationItem : optimizationItemList) {

                // Using >= lets the last item with the top priority win: priorities 2, 5, 5 return
                // the third item's name.
                if (optimizationItem.getPriority() >= highestPriority) {
                    highestPriority = optimizationItem.getPriority();
                    name = optimizationItem.getName();
                }

            }

        }

        return name;
    }

}
