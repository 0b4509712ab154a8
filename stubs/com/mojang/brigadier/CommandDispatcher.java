// Stand-in for Brigadier's CommandDispatcher: keeps the registered commands and runs a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new ConcurrentHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command);
    }

    /** A line that names no command the source may use is refused, as Brigadier refuses it. */
    public int execute(String line, S source) {
        LiteralArgumentBuilder<S> command = commands.get(line.trim());
        if (command == null || command.command == null || !command.requirement.test(source)) {
            throw new IllegalArgumentException("Unknown or incomplete command, see below for error");
        }
        return command.command.run(new CommandContext<>(source));
    }
}
