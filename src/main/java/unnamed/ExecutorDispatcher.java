/*
 * Adapts a plain Executor to the dispatcher and delay interfaces. Work is handed to the executor.
 * When it rejects the work, the task's job is cancelled and the runnable is dispatched again on
 * Dispatchers.IO. Delays use the executor's own scheduling only when it is a
 * ScheduledExecutorService; otherwise, or when scheduling is rejected, they fall back to
 * the default delay. Two dispatchers are equal exactly when they wrap the same executor
 * instance.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher implements kotlinx.coroutines.Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method removeOnCancelMethod = SchedulerReflection.setRemoveOnCancelPolicy;
        try {
            // For a ScheduledThreadPoolExecutor, calls the reflected remove-on-cancel setter with
            // true, so cancelled delayed tasks leave the queue at once instead of waiting until
            // their time. The reflected method may be null, in which case nothing is set.
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method method = SchedulerReflection.setRemoveOnCancelPolicy;
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable th) {
            // best effort: the policy is optional
        }
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // On rejection the job found in the context is cancelled with a CancellationException
            // whose cause is the rejection. The runnable is still handed to Dispatchers.IO
            // afterwards, so it is not dropped.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, runnable);
        }
    }

    @Override
    public final Object delay(long time, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public final java.util.concurrent.Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Only an ExecutorService can be shut down. A plain Executor is left untouched, and
        // shutdown stops new tasks without cancelling queued ones.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorDispatcher) {
            // Identity comparison, which keeps equals consistent with the identityHashCode used in
            // hashCode.
            if (((ExecutorDispatcher) obj).executor == this.executor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final kotlinx.coroutines.DisposableHandle invokeOnTimeout(long delayMillis, Runnable task, kotlin.coroutines.CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        // Stays null both when the executor cannot schedule and when it rejected the task, so both
        // cases go to the default delay below.
        ScheduledFuture<?> schedule = null;
        if (executorService != null) {
            try {
                schedule = executorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (schedule != null) {
            return new FutureDisposable(schedule);
        }
        // The fallback timeout runs on the shared default delay.
        return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delayMillis, task, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long delayMillis, kotlinx.coroutines.CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> schedule = null;
        if (executorService != null) {
            // The scheduled task is built from this dispatcher and the continuation.
            ResumeTask resumeTask = new ResumeTask(4, this, continuation);
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            try {
                schedule = executorService.schedule(resumeTask, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (schedule != null) {
            // Registers a handler built from the scheduled future, to run if the continuation is
            // cancelled.
            continuation.invokeOnCancellation(new FutureCanceller(0, schedule));
        } else {
            kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
