/*
 * Scores a value by where it falls among a set of comparison values, with the highest weight at
 * the maximum and lower weights toward the minimum. cumpute3 anchors three weights at the maximum,
 * median and minimum and interpolates linearly between neighbouring anchors, while cumpute2
 * anchors two weights at the maximum and minimum. Both first deduplicate the values with duplicate
 * and sort them in descending order, and cumpute3 then finds the median with median. Weights,
 * scale and the highest flag are instance fields, and the overloads that take them overwrite those
 * fields, so the settings carry over to later calls on the same instance.
 */
package com.alrania.reform.utils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * 计算上下总分值
 * </p>
 */

public class CumputeUtil {

    /**
     * Default three-tier weights for the maximum, median and minimum; cumpute3 requires exactly
     * three entries.
     */
    private BigDecimal[] gerar3 =  {new BigDecimal("1"), new BigDecimal("0.9"), new BigDecimal("0.8")};

    /**
     * Default two-tier weights; cumpute2 reads only the first entry for the maximum and the last
     * for the minimum.
     */
    private BigDecimal[] gerar2 = {new BigDecimal("1"), new BigDecimal("0.8")};

    /**
     * Decimal places used for the interpolation ratio, the even-count median and the final score.
     */
    private int scale = 2;


    //只有一个不同值时，是否直接取最高权重
    private boolean highest = true;

    /**
     * Only resolves the file-system path of a classpath resource and prints it; no scoring is done
     * here.
     */
    public static void main(String[] args){

        String path = ClassLoader.getSystemResource("excel/countyReport.xls").getPath();

        System.out.println("-----------------------计算得分测试-----------------------"+path);


    }
    /**
     *
     *  计算上下总值判定法
     * @param target     参与比较的数据集合
     * @param source      计算的基础数据
     * @param score       计算的总分值
     * @return            计算后的分值
     */

    public BigDecimal cumpute3(BigDecimal[] target,BigDecimal source,BigDecimal score){

        // Checks the current gerar3 field, which an overload or setter may have replaced.
        if(null == gerar3 || gerar3.length < 3 || gerar3.length > 3){
            throw new RuntimeException("【三段权重值数组】参数不符合要求");
        }

        if(target == null || target.length == 0){
            throw new RuntimeException("【三段权重值数组】比较的数据集合不能为空！");
        }

        if(source == null){
            throw new RuntimeException("参与比较的数据不能为空！");
        }

        // A zero total score is rejected; a negative score passes this check.
        if(score == null || score.compareTo(BigDecimal.ZERO) == 0){
            throw new RuntimeException("计算的总分值不能为空或为0！");
        }

        // Entries such as 5 and 5.0 collapse to one, so the length checks below count distinct
        // values.
        BigDecimal[] newTarget = this.duplicate(target);

        //得到已降序排序过的数组
        Arrays.sort(newTarget,Collections.reverseOrder());

        //得到中位数
        BigDecimal median = this.median(newTarget);

        // All comparison values were equal, and source is not compared at all: with highest set,
        // the first weight applies; otherwise a zero source scores zero and any other source gets
        // the last weight.
        if(newTarget.length < 2){
            if(this.highest){
                return gerar3[0].multiply(score);
            }else{
                if(source.compareTo(BigDecimal.ZERO) == 0){
                    return BigDecimal.ZERO;
                }else{
                    return gerar3[gerar3.length -1].multiply(score);
                }
            }

        }

        //如果是两个数比较，不需要中位数
        if(newTarget.length == 2){

            // With two distinct values, matching either end returns that end's weight; any other
            // source falls through to interpolation around their midpoint.
            if(source.compareTo(newTarget[0]) == 0){
                return gerar3[0].multiply(score);
            }

            if(source.compareTo(newTarget[1]) == 0){
                return gerar3[gerar3.length -1].multiply(score);
            }

        }

        // Exact hits on the maximum, median or minimum return that anchor's weight times score
        // with no interpolation; for an even count the median is the rounded average of the two
        // middle values.
        if(source.compareTo(newTarget[0]) == 0){
            return gerar3[0].multiply(score);
        }

        if(source.compareTo(median) == 0){
            return gerar3[1].multiply(score);
        }

        if(source.compareTo(newTarget[newTarget.length - 1]) == 0){
            return gerar3[gerar3.length -1].multiply(score);
        }

        // These defaults describe the upper band: the position between median and maximum, scaled
        // into the gap between the first and second weights and added on top of the second weight.
        BigDecimal v = source.subtract(median);
        BigDecimal u = newTarget[0].subtract(median);
        BigDecimal w = gerar3[0].subtract(gerar3[1]);
        BigDecimal x = gerar3[1];


        // 低于中位数时，在最小值与中位数之间按比例插值
        if(source.compareTo(median) < 0){

            BigDecimal min = newTarget[newTarget.length - 1];
            v = source.subtract(min);
            u = median.subtract(newTarget[newTarget.length - 1]);
            w = gerar3[1].subtract(gerar3[gerar3.length -1]);
            x = gerar3[gerar3.length -1];
        }

        // The ratio is rounded to scale places before weighting. Example with targets {10, 8, 6,
        // 4}, default weights, score 100 and scale 2: the median is 7.00; source 9 gives a = 2/3 =
        // 0.67 and 0.67*0.1*100 + 90 = 96.70; source 5 gives a = 1/3 = 0.33 and 0.33*0.1*100 + 80
        // = 83.30.
        BigDecimal a = v.divide(u,this.scale,BigDecimal.ROUND_HALF_UP);
        BigDecimal b = a.multiply(w).multiply(score);
        BigDecimal c = score.multiply(x);

        // Stripping trailing zeros and then setting the scale leaves exactly scale decimal places,
        // so 96.700 becomes 96.70.
        return b.add(c).stripTrailingZeros().setScale(this.scale,BigDecimal.ROUND_HALF_UP);

    }

    /**
     *
     *  计算上中下总值判定法
     * @param target     参与比较的数据集合
     * @param source      计算的基础数据
     * @param score       计算的总分值
     * @param gerar3      三段权重产生的值
     * @param scale       保留小数位数
     * @param highest     是否越大得分图越高
     * @return            计算后的分值
     */

    public BigDecimal cumpute3(BigDecimal[] target,BigDecimal source,BigDecimal score,BigDecimal[] gerar3,int scale,Boolean highest){
        // These settings stay on the instance and remain in effect for later calls that do not
        // pass them.
        this.gerar3 = gerar3;
        this.scale = scale;
        this.highest = highest;
        return this.cumpute3(target,source,score);
    }

    public BigDecimal cumpute3(BigDecimal[] target, BigDecimal source, BigDecimal score, BigDecimal[] gerar3, Boolean highest) {
        this.gerar3 = gerar3;
        this.highest = highest;
        return this.cumpute3(target,source,score);
    }

    public BigDecimal cumpute3(BigDecimal[] target, BigDecimal source, BigDecimal score, Boolean highest) {

        this.highest = highest;

        return this.cumpute3(target,source,score);
    }

    /**
     *
     *  计算上下总值判定法
     * @param target     参与比较的数据集合
     * @param source      计算的基础数据
     * @param score       计算的总分值
     * @param gerar2      两段权重产生的值
     * @param scale       保留小数位数
     * @param highest     是否越大得分图越高
     * @return            计算后的分值
     */
    public BigDecimal cumpute2(BigDecimal[] target,BigDecimal source,BigDecimal score,BigDecimal[] gerar2,int scale,Boolean highest){
        this.gerar2 = gerar2;
        this.scale = scale;
        this.highest = highest;
        return this.cumpute2(target,source,score);
    }

    public BigDecimal cumpute2(BigDecimal[] target,BigDecimal source,BigDecimal score,int scale,Boolean highest){
        this.scale = scale;
        this.highest = highest;
        return this.cumpute2(target,source,score);
    }

    public BigDecimal cumpute2(BigDecimal[] target,BigDecimal source,BigDecimal score,Boolean highest){
        this.highest = highest;
        return this.cumpute2(target,source,score);
    }

    /**
     *
     *  计算上下总值判定法
     * @param target     参与比较的数据集合
     * @param source      计算的基础数据
     * @param score       计算的总分值
     * @return            计算后的分值
     */
    public BigDecimal cumpute2(BigDecimal[] target,BigDecimal source,BigDecimal score){

        // Two or three weights are accepted, but only the first and last are read below.
        if(null == gerar2 || gerar2.length < 2 || gerar2.length > 3){
            throw new RuntimeException("【两段权重值数组】参数不符合要求");
        }

        if(target == null || target.length == 0){
            throw new RuntimeException("【两段权重值数组】比较的数据集合不能为空！");
        }

        if(source == null){
            throw new RuntimeException("参与比较的数据不能为空！");
        }

        if(score == null || score.compareTo(BigDecimal.ZERO) == 0){
            throw new RuntimeException("计算的总分值不能为空或为0！");
        }

        BigDecimal[] newTarget = this.duplicate(target);

        //已降序排序过的数组
        Arrays.sort(newTarget,Collections.reverseOrder());

        // This follows the same rule as cumpute3 when only one distinct value remains.
        if(newTarget.length < 2){
            if(this.highest){
                return gerar2[0].multiply(score);
            }else{
                if(source.compareTo(BigDecimal.ZERO) == 0){
                    return BigDecimal.ZERO;
                }else{
                    return gerar2[gerar2.length -1].multiply(score);
                }
            }

        }

        //直接等于最大或者最小值
        if(source.compareTo(newTarget[0]) == 0){
            return gerar2[0].multiply(score);
        }

        if(source.compareTo(newTarget[newTarget.length - 1]) == 0){
            return gerar2[gerar2.length -1].multiply(score);
        }

        // 在最小值与最大值之间按比例插值
        BigDecimal v = source.subtract(newTarget[newTarget.length - 1]);
        BigDecimal u = newTarget[0].subtract(newTarget[newTarget.length - 1]);
        BigDecimal w = gerar2[0].subtract(gerar2[gerar2.length -1]);
        BigDecimal x = gerar2[gerar2.length -1];

        // Example with targets {10, 4}, weights {1, 0.8}, score 100, scale 2 and source 7: v = 3,
        // u = 6, a = 0.50, b = 0.50*0.2*100 = 10, c = 80, giving a result of 90.00.
        BigDecimal a = v.divide(u,this.scale,BigDecimal.ROUND_HALF_UP);
        BigDecimal b = a.multiply(w).multiply(score);
        BigDecimal c = score.multiply(x);

        return b.add(c).stripTrailingZeros().setScale(this.scale,BigDecimal.ROUND_HALF_UP);

    }

    /**
     * 数组去重
     * */
    public BigDecimal[] duplicate(BigDecimal[] arr){

        // Trailing zeros are stripped before insertion because BigDecimal.equals compares scale,
        // so 2.0 and 2.00 would both survive otherwise. The set's order is unspecified, which is
        // why both callers sort the result afterwards.
        Set set=new HashSet();

        for (int i = 0; i < arr.length; i++) {
            //存入set集合，去除重复元素
            set.add(arr[i].stripTrailingZeros());
        }

        //array是一个Object类型的数组，我们的长度就是array的长度
        Object[] objectsArr=set.toArray();

        //	copyOf方法属于Arrays类的一个方法，用法含义是
        //	copyOf(源数组,数组长度,拷贝成的新类型)
        return Arrays.copyOf(objectsArr,objectsArr.length,BigDecimal[].class);
    }

    /**
     * 求中位数
     * */
    public BigDecimal median(BigDecimal[] arr){
        //判断是奇数个还是偶数个
        if (arr.length % 2 == 0) {
            //偶数个数,返回中间两个数除以2
            BigDecimal d = arr[arr.length / 2 - 1].add(arr[arr.length / 2]);
            // The input must already be sorted. An even-length median is the mean of the two
            // middle entries rounded to scale, so {10, 8, 6, 4} gives 7.00, while an odd length
            // returns the middle entry unchanged.
            return d.divide(new BigDecimal("2"),this.scale,BigDecimal.ROUND_HALF_UP);
        } else {
            //奇数个数
            return arr[arr.length / 2];
        }


    }

    /**
     * No constructor sets highest, so it keeps its default of true.
     */
    public CumputeUtil(BigDecimal[] gerar3, BigDecimal[] gerar2, int scale) {
        this.gerar3 = gerar3;
        this.gerar2 = gerar2;
        this.scale = scale;
    }

    public CumputeUtil(int scale) {
        this.scale = scale;
    }

    public CumputeUtil(BigDecimal[] gerar3, int scale) {
        this.gerar3 = gerar3;
        this.scale = scale;
    }

    public CumputeUtil() {
    }

    public BigDecimal[] getGerar3() {
        return gerar3;
    }

    public void setGerar3(BigDecimal[] gerar3) {
        this.gerar3 = gerar3;
    }

    public BigDecimal[] getGerar2() {
        return gerar2;
    }

    public void setGerar2(BigDecimal[] gerar2) {
        this.gerar2 = gerar2;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public boolean isHighest() {
        return highest;
    }

    public void setHighest(boolean highest) {
        this.highest = highest;
    }

}
