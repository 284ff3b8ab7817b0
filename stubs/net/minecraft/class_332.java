// Stand-in: Minecraft 1.20.1 DrawContext (the renderer): keeps the last fill's colour.
package net.minecraft;

public class class_332 {

    public Integer lastFill;

    /**
     * Draws nothing and keeps only the colour, whereas the game fills the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lastFill = color;
    }

    public int method_51421() {
        return 854;
    }

    public int method_51443() {
        return 480;
    }
}
