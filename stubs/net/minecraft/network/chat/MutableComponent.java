// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.MutableComponent): a text with its formatting kept.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    // The host would translate on the client; on the server a key reads as itself.
    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return translatable ? "translation{" + text + "}" : text; }
}
