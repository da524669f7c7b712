// Stand-in for MultiType 2.x's item list (not served by any registry).
package me.drakeet.multitype;

import java.util.ArrayList;

public class Items extends ArrayList<Object> {
}
