/*
 * Builds a FilterGroup for a named photo filter preset. filterByName switches on the name's hash
 * code and then confirms the name with equals, so only an exact match creates a group. Each preset
 * is a CurveFilter built from point arrays, and one preset adds an offset filter and a factor
 * filter after its curve. Any other name, including null, yields null.
 */
package app.ui2;

import adjust.CurveFilter;
import adjust.FactorFilter;
import adjust.OffsetFilter;

import geometry.CurvePoint;

import imaging.FilterGroup;

/**
 * The photo editor's filter presets (filterByName). The gRPC timer executor, payload reader and Realm
 * listener that R8 merged into this class are in src/pending/java/app/ui2/TimerExecutorHelper.java.
 */
public final class TimerExecutorHelper {
    /**
     * Each call builds a new group, so callers never share one preset instance. A name whose hash
     * matches a case but whose text differs breaks out and returns null.
     */
    public static FilterGroup filterByName(String name) {
        FilterGroup filterGroup = null;
        if (name != null) {
            // String hash codes can collide, so every case checks the full string with equals
            // before it builds anything.
            switch (name.hashCode()) {
                case -1484546297:
                    if (name.equals("getStarLitFilter")) {
                        // Eight points run from (0,0) to (255,255) with x rising. Only the first
                        // of the CurveFilter's four curve slots gets them, and the other three are
                        // null.
                        CurvePoint[] firstCurve = new CurvePoint[8];
                        firstCurve[0] = new CurvePoint(0.0f, 0.0f);
                        firstCurve[1] = new CurvePoint(34.0f, 6.0f);
                        firstCurve[2] = new CurvePoint(69.0f, 23.0f);
                        firstCurve[3] = new CurvePoint(100.0f, 58.0f);
                        firstCurve[4] = new CurvePoint(150.0f, 154.0f);
                        firstCurve[5] = new CurvePoint(176.0f, 196.0f);
                        firstCurve[6] = new CurvePoint(207.0f, 233.0f);
                        firstCurve[7] = new CurvePoint(255.0f, 255.0f);
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(firstCurve, null, null, null));
                        break;
                    }
                    break;
                case 70456238:
                    if (name.equals("getLimeStutterFilter")) {
                        // The three-point curve goes only into the fourth slot of the CurveFilter.
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(165.0f, 114.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(null, null, null, fourthCurve));
                        break;
                    }
                    break;
                case 507726424:
                    if (name.equals("getNightWhisperFilter")) {
                        // All four slots are filled here, and each curve is anchored at (0,0) and
                        // (255,255) with one or two points between.
                        CurvePoint[] firstCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(174.0f, 109.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(70.0f, 114.0f), new CurvePoint(157.0f, 145.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] thirdCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(109.0f, 138.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(113.0f, 152.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(firstCurve, secondCurve, thirdCurve, fourthCurve));
                        break;
                    }
                    break;
                case 527296531:
                    if (name.equals("getAweStruckVibeFilter")) {
                        // Every slot is filled here too, with curves of five, five, six and seven
                        // points.
                        CurvePoint[] firstCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(80.0f, 43.0f), new CurvePoint(149.0f, 102.0f), new CurvePoint(201.0f, 173.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(125.0f, 147.0f), new CurvePoint(177.0f, 199.0f), new CurvePoint(213.0f, 228.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] thirdCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(57.0f, 76.0f), new CurvePoint(103.0f, 130.0f), new CurvePoint(167.0f, 192.0f), new CurvePoint(211.0f, 229.0f), new CurvePoint(255.0f, 255.0f)};
                        CurvePoint[] fourthCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(38.0f, 62.0f), new CurvePoint(75.0f, 112.0f), new CurvePoint(116.0f, 158.0f), new CurvePoint(171.0f, 204.0f), new CurvePoint(212.0f, 233.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(firstCurve, secondCurve, thirdCurve, fourthCurve));
                        break;
                    }
                    break;
                case 726213760:
                    if (name.equals("getBlueMessFilter")) {
                        // Only the second slot gets a curve. An OffsetFilter with offset 30 and
                        // then a FactorFilter with factor 1.0 are added after it, in that order,
                        // which makes this the only preset with more than one filter.
                        CurvePoint[] secondCurve = {new CurvePoint(0.0f, 0.0f), new CurvePoint(86.0f, 34.0f), new CurvePoint(117.0f, 41.0f), new CurvePoint(146.0f, 80.0f), new CurvePoint(170.0f, 151.0f), new CurvePoint(200.0f, 214.0f), new CurvePoint(225.0f, 242.0f), new CurvePoint(255.0f, 255.0f)};
                        filterGroup = new FilterGroup();
                        filterGroup.addFilter(new CurveFilter(null, secondCurve, null, null));
                        OffsetFilter offsetFilter = new OffsetFilter();
                        offsetFilter.offset = 30;
                        filterGroup.addFilter(offsetFilter);
                        FactorFilter factorFilter = new FactorFilter();
                        factorFilter.factor = 1.0f;
                        filterGroup.addFilter(factorFilter);
                        break;
                    }
                    break;
                case 1396590692:
                    // This case builds no group, so the name checked here also returns null.
                    name.equals("orizinal");
                    break;
            }
        }
        return filterGroup;
    }
}
