/*
 * Defers runnables by one server tick. At the end of each tick the two queues swap, and the queue
 * that collected runNextTick calls is drained. A task queued while draining goes into the other
 * queue and waits for the next tick.
 */
package renroZa.PolarBooks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class DelayedTasks {
    private static Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private static Queue<Runnable> nextTasks = new ConcurrentLinkedQueue<>();

    public static void register(){
        ServerTickEvents.END_SERVER_TICK.register((server) -> {
            Queue<Runnable> temp = tasks;
            tasks = nextTasks;
            nextTasks = temp;
            nextTasks.clear();

            while(!tasks.isEmpty()){
                Runnable task = tasks.poll();
                task.run();
            }
        });
    }

    public static void runNextTick(Runnable runnable){
        nextTasks.offer(runnable);
    }
}
