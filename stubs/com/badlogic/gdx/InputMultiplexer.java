// Stand-in for libGDX's InputMultiplexer (not the real engine).
package com.badlogic.gdx;

import java.util.List;
import java.util.function.Predicate;

/**
 * The processors are fixed when constructed; libGDX's InputMultiplexer can also add and remove
 * processors later.
 */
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
    public boolean keyDown(int keycode) {
        return pass(p -> p.keyDown(keycode));
    }

    @Override
    public boolean keyUp(int keycode) {
        return pass(p -> p.keyUp(keycode));
    }

    @Override
    public boolean keyTyped(char character) {
        return pass(p -> p.keyTyped(character));
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return pass(p -> p.touchDown(x, y, pointer, button));
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return pass(p -> p.touchUp(x, y, pointer, button));
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return pass(p -> p.touchDragged(x, y, pointer));
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return pass(p -> p.mouseMoved(x, y));
    }

    @Override
    public boolean scrolled(int amount) {
        return pass(p -> p.scrolled(amount));
    }
}
