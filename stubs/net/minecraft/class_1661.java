// Stand-in for Minecraft's PlayerInventory: the selected main-hand slot and the off-hand slot.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = Arrays.asList(new class_1799(class_1802.field_8162));
    public final List<class_1799> field_7544 = Arrays.asList(new class_1799(class_1802.field_8162));
}
