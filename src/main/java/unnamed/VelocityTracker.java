/*
 * Estimates the velocity of one value over time from up to 20 recent samples in a ring buffer.
 * addSample overwrites the oldest slot. getVelocity walks back from the newest sample, copies
 * values and negative ages into positions and durations, and fits them with Strings.fitPolynomial
 * or an impulse-style energy sum, chosen by strategy ordinal. The result is scaled by 1000 and
 * clamped to the given maximum.
 */
package unnamed;

public final class VelocityTracker {
    public final boolean differentialAxes;
    public int index;
    public final VelocityStrategy method;
    /**
     * Minimum number of windowed samples getVelocity needs: 3 for strategy ordinal 0 and 2 for
     * ordinal 1.
     */
    public final int order;
    public final Sample[] samples;
    /**
     * Scratch arrays reused on every getVelocity call. Their 20 entries match the ring size, and
     * coefficients receives the fit's three terms.
     */
    public final float[] positions = new float[20];
    public final float[] durations = new float[20];
    public final float[] coefficients = new float[3];

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public VelocityTracker(boolean differentialAxes, VelocityStrategy velocityStrategy) {
        this.differentialAxes = differentialAxes;
        this.method = velocityStrategy;
        if (differentialAxes && velocityStrategy.equals(VelocityStrategy.Lsq2)) {
            ErrorReporter.report("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = velocityStrategy.ordinal();
        int order;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Assertions.unreachable();
                throw null;
            }
            order = 2;
        } else {
            order = 3;
        }
        this.order = order;
        this.samples = new Sample[20];
    }

    /**
     * The int argument is ignored; this form uses differential axes with the Impulse strategy.
     */
    public VelocityTracker(int i) {
        this(true, VelocityStrategy.Impulse);
    }

    /**
     * index moves before the write, so it always names the newest sample; starting from 0, the
     * first sample lands in slot 1. Existing Sample objects are reused in place.
     */
    public final void addSample(float v, long t) {
        int i = (this.index + 1) % 20;
        this.index = i;
        Sample[] samples = this.samples;
        Sample sample = samples[i];
        if (sample == null) {
            sample = new Sample();
            sample.time = t;
            sample.value = v;
            samples[i] = sample;
            return;
        }
        sample.time = t;
        sample.value = v;
    }

    public final float getVelocity(float maximumVelocity) {
        float velocity;
        if (!(maximumVelocity > 0.0f)) {
            ErrorReporter.report("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        Sample newest = this.samples[index];
        if (newest != null) {
            Sample previous = newest;
            int count = 0;
            // Walk back through the ring buffer while the samples stay recent and close together.
            do {
                Sample current = this.samples[index];
                if (current == null) {
                    break;
                }
                long newestTime = newest.time;
                long currentTime = current.time;
                // age is measured from the newest sample and gap from previous. A sample more than
                // 100 older than the newest, or more than 40 from previous, ends the window.
                float age = (float) (newestTime - currentTime);
                float gap = (float) Math.abs(currentTime - previous.time);
                // Unless the strategy is Lsq2 or the axes are differential, previous stays the
                // newest sample, so gap equals age. Otherwise gap is measured between neighbouring
                // samples.
                previous = this.method != VelocityStrategy.Lsq2 && !this.differentialAxes ? newest : current;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.positions[count] = current.value;
                this.durations[count] = -age;
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            if (count >= this.order) {
                int ordinal = this.method.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.unreachable();
                        velocity = 0.0f;
                    } else {
                        // Walks from the oldest sample to the newest, adding each segment's slope
                        // into work. Example with value 0 at age 10 and value 10 at age 0: the
                        // slope is (0 - 10) / (-10 - 0) = 1, and work becomes 1, halved to 0.5 for
                        // the first segment. The velocity is then sqrt(0.5 * 2) = 1, or 1000 after
                        // scaling.
                        float[] durations = this.durations;
                        int last = count - 1;
                        float time = durations[last];
                        float work = 0.0f;
                        int k = last;
                        while (k > 0) {
                            int prev = k - 1;
                            float prevTime = durations[prev];
                            if (time != prevTime) {
                                float sampleVelocity = (this.differentialAxes ? -this.positions[prev] : this.positions[k] - this.positions[prev]) / (time - prevTime);
                                float delta = (sampleVelocity - (Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f)))) * Math.abs(sampleVelocity);
                                work += delta;
                                if (k == last) {
                                    work *= 0.5f;
                                }
                            }
                            k--;
                            time = prevTime;
                        }
                        velocity = (float) (Math.signum(work) * Math.sqrt(Math.abs(work) * 2.0f));
                    }
                } else {
                    try {
                        // If the fit throws IllegalArgumentException, velocity falls back to 0;
                        // otherwise coefficient 1 is taken as the velocity.
                        float[] coefficients = this.coefficients;
                        Strings.fitPolynomial(this.durations, this.positions, count, coefficients);
                        velocity = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        velocity = 0.0f;
                    }
                }
                // With a maximum of 4000, a scaled 5000 returns 4000 and -5000 returns -4000; NaN
                // and zero both give 0.
                float scaled = velocity * 1000.0f;
                if (scaled == 0.0f || Float.isNaN(scaled)) {
                    return 0.0f;
                }
                return scaled > 0.0f ? scaled > maximumVelocity ? maximumVelocity : scaled : scaled < (-maximumVelocity) ? -maximumVelocity : scaled;
            }
        }
        // No samples, or fewer than order inside the window, give 0.
        return 0.0f;
    }
}
