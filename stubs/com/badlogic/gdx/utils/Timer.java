// Stand-in for libGDX's Timer: one shared timer, run by update() before each frame (not the real engine).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Comparator;

public class Timer {
    private static final Timer instance = new Timer();

    private final ArrayList<Task> tasks = new ArrayList<>();
    private boolean stopped;
    private long stopTime;

    Timer() { }

    public static Timer instance() { return instance; }

    /** Runs once after delay seconds. */
    public static Task schedule(Task task, float delay) { return instance.scheduleTask(task, delay, -1); }

    /** Runs after delay seconds, then every interval seconds until cancelled. */
    public static Task schedule(Task task, float delay, float interval) {
        return instance.scheduleTask(task, delay, Math.max(0, interval));
    }

    private Task scheduleTask(Task task, float delay, float interval) {
        // While stopped, time counts from the stop, so starting again shifts it right.
        task.due = (stopped ? stopTime : System.nanoTime()) + (long) (delay * 1e9);
        task.interval = interval < 0 ? -1 : (long) (interval * 1e9);
        if (!task.scheduled)
            tasks.add(task);
        task.scheduled = true;
        return task;
    }

    /** Stop: time from now until start does not count. */
    public void stop() {
        if (!stopped) {
            stopped = true;
            stopTime = System.nanoTime();
        }
    }

    /** Start again. */
    public void start() {
        if (stopped) {
            long span = System.nanoTime() - stopTime;
            for (Task task : tasks)
                task.due += span;
            stopped = false;
        }
    }

    /** Cancels every task and leaves the timer running. */
    public void clear() {
        for (Task task : tasks)
            task.scheduled = false;
        tasks.clear();
        stopped = false;
    }

    /** Runs every task that is due, in due order. */
    public static void update() {
        Timer timer = instance;
        if (timer.stopped)
            return;
        long now = System.nanoTime();
        ArrayList<Task> due = new ArrayList<>();
        for (Task task : timer.tasks)
            if (task.due <= now)
                due.add(task);
        due.sort(Comparator.comparingLong(task -> task.due));
        for (Task task : due) {
            // Skip what an earlier task cancelled or rescheduled, and all if one stopped the timer.
            if (timer.stopped || !task.scheduled || task.due > now)
                continue;
            if (task.interval < 0) {
                task.scheduled = false;
                timer.tasks.remove(task);
            } else {
                task.due += task.interval;
                if (task.due <= now) // far behind: once per update, no burst
                    task.due = now + task.interval;
            }
            task.run();
        }
    }

    public abstract static class Task implements Runnable {
        long due, interval;
        boolean scheduled;

        @Override
        public abstract void run();

        public void cancel() {
            scheduled = false;
            instance.tasks.remove(this);
        }
    }
}
