// Stand-in for libGDX's InputMultiplexer (not the real engine).
package com.badlogic.gdx;

import java.util.List;
import java.util.function.Predicate;

public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors;

    public InputMultiplexer(InputProcessor... processors) {
        this.processors = List.of(processors);
    }

    private boolean pass(Predicate<InputProcessor> event) {
        for (InputProcessor processor : processors) {
            if (event.test(processor))
                return true;
        }
        return false;
    }

    @Override
    public boolean a(int keycode) {
        return pass(p -> p.a(keycode));
    }

    @Override
    public boolean b(int keycode) {
        return pass(p -> p.b(keycode));
    }

    @Override
    public boolean a(char character) {
        return pass(p -> p.a(character));
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return pass(p -> p.a(x, y, pointer, button));
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return pass(p -> p.b(x, y, pointer, button));
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        return pass(p -> p.a(x, y, pointer));
    }

    @Override
    public boolean a(int x, int y) {
        return pass(p -> p.a(x, y));
    }

    @Override
    public boolean c(int amount) {
        return pass(p -> p.c(amount));
    }
}
