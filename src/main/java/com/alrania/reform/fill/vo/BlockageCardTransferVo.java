/*
 * Extends the transfer record with four view fields: a classified flag held as text, a reporting
 * time, remarks and attached files. Equality, hashing and printing use only these four fields, so
 * instances that differ only in inherited fields compare equal and print alike.
 */
package com.alrania.reform.fill.vo;

import com.alrania.file.model.DefaultFile;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "BizBlockageCardTransferVo对象", description = "堵点卡点交办推进记录Vo")
public class BlockageCardTransferVo extends BizBlockageCardTransfer {

    /**
     * 是否涉密文件
     */
    @ApiModelProperty(value = "是否涉密文件")
    private String classified;

    /**
     * 填报时间
     */
    @ApiModelProperty(value = "填报时间")
    private LocalDateTime reportingTime;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * 文件
     */
    @ApiModelProperty("文件")
    @TableField(exist = false)
    private List<DefaultFile> files;

    public String getClassified() {
        return classified;
    }

    public LocalDateTime getReportingTime() {
        return reportingTime;
    }

    /**
     * Overrides the inherited getter so reads return this class's own remarks field, mapped to
     * column REMARKS_, rather than anything the superclass keeps.
     */
    @Override
    public String getRemarks() {
        return remarks;
    }

    /**
     * Files are marked exist = false, so MyBatis-Plus never maps them to a column; the list stays
     * null until a caller sets it.
     */
    public List<DefaultFile> getFiles() {
        return files;
    }

    public void setClassified(String classified) {
        this.classified = classified;
    }

    public void setReportingTime(LocalDateTime reportingTime) {
        this.reportingTime = reportingTime;
    }

    /**
     * Writes only this class's field, so the superclass's own getter and setter are bypassed for
     * remarks.
     */
    @Override
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setFiles(List<DefaultFile> files) {
        this.files = files;
    }

    /**
     * Null-safe comparison of the four fields declared here; super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BlockageCardTransferVo)) return false;
        final BlockageCardTransferVo other = (BlockageCardTransferVo) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual(this)) return false;
        final Object this$classified = this.getClassified();
        final Object other$classified = other.getClassified();
        if (this$classified == null ? other$classified != null : !this$classified.equals(other$classified))
            return false;
        final Object this$reportingTime = this.getReportingTime();
        final Object other$reportingTime = other.getReportingTime();
        if (this$reportingTime == null ? other$reportingTime != null : !this$reportingTime.equals(other$reportingTime))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$files = this.getFiles();
        final Object other$files = other.getFiles();
        if (this$files == null ? other$files != null : !this$files.equals(other$files)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BlockageCardTransferVo;
    }

    /**
     * Folds each field in as result × 59 plus its hash, or 43 for null; with all four null that is
     * ((((1×59+43)×59+43)×59+43)×59+43) = 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $classified = this.getClassified();
        result = result * PRIME + ($classified == null ? 43 : $classified.hashCode());
        final Object $reportingTime = this.getReportingTime();
        result = result * PRIME + ($reportingTime == null ? 43 : $reportingTime.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $files = this.getFiles();
        result = result * PRIME + ($files == null ? 43 : $files.hashCode());
        return result;
    }

    /**
     * Prints only the four fields declared here; files appear through the list's own toString.
     */
    public String toString() {
        return "BlockageCardTransferVo(classified=" + this.getClassified() + ", reportingTime=" + this.getReportingTime() + ", remarks=" + this.getRemarks() + ", files=" + this.getFiles() + ")";
    }
}
